/*
 * Shows a menu of five text rows on the base class's materialDialog, using the layout named by
 * getContentView. initView binds the rows and picks the aggregate row's label from the stored
 * "AGGREGATE" boolean. onLazyClick routes each click by view id to one of four optional callbacks
 * that the caller assigns. Ignore, aggregate and delete dismiss the dialog and then invoke their
 * callback. Push settings invokes its callback without dismissing, and cancel only dismisses.
 */
package com.sytarex.phonelive.moudel.message.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.res.LayoutRes
import app.res.ResourceIds
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.db.KVDao
import com.sytarex.phonelive.utils.setOnClick

class MessageSettingDialog : BaseMaterialDialogFragment(){

    /**
     * These four callbacks are nullable and set from outside. When one is unset, its row only
     * dismisses the dialog, and the push settings row then does nothing at all.
     */
    var ignoreCallBack : (() -> Unit)?= null
    var aggregateCallBack : (() -> Unit)?= null
    var pushSettingCallBack : (() -> Unit)?= null
    var deleteConversationsCallBack : (() -> Unit)?= null

    private lateinit var tvIgnoreView : AppCompatTextView
    private lateinit var tvAggregateView : AppCompatTextView
    private lateinit var tvMessageSet : AppCompatTextView
    private lateinit var tvDeleteView : AppCompatTextView
    private lateinit var tvCancelView : AppCompatTextView


    override fun getContentView(): Int {
       return LayoutRes.dialogMessageSetting
    }

    override fun initView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?) {
        tvIgnoreView = materialDialog.findViewById(ResourceIds.tvIgnore)
        tvAggregateView = materialDialog.findViewById(ResourceIds.tvAggregate)
        tvMessageSet = materialDialog.findViewById(ResourceIds.tvMessageSet)
        tvDeleteView = materialDialog.findViewById(ResourceIds.tvDelete)
        tvCancelView = materialDialog.findViewById(ResourceIds.tvCancel)

        // Label reflects the stored aggregation state
        if (KVDao.getKVBooleanValue("AGGREGATE")){
            // This class never writes the flag, so the label matches the stored value as read when
            // initView runs.
            tvAggregateView.text = "展开未关注人消息"
        }else{
            tvAggregateView.text = "聚合未关注人消息"
        }
    }

    override fun onLazyClick() {
        setOnClick(tvIgnoreView,tvAggregateView,tvMessageSet,tvDeleteView,tvCancelView){
            // The rows are matched by id rather than by reference, and a null view gives a null id
            // that matches no branch.
            when(it?.id){
                ResourceIds.tvIgnore ->{
                    dismiss()
                    // dismiss() is called before the callback, so the callback runs while the
                    // dialog is already closing.
                    ignoreCallBack?.invoke()
                }
                ResourceIds.tvAggregate ->{
                  dismiss()
                  aggregateCallBack?.invoke()
                }
                ResourceIds.tvMessageSet ->{
                    // Only this row leaves the dialog open, so the caller's callback runs with the
                    // menu still showing.
                    pushSettingCallBack?.invoke()
                }
                ResourceIds.tvDelete ->{
                  dismiss()
                  deleteConversationsCallBack?.invoke()
                }
                ResourceIds.tvCancel ->{
                    dismiss()
                }
            }
        }
    }

}
