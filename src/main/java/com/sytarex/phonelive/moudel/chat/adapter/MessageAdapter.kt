/*
 * Shows a chat conversation by registering one item binder per ZIM message class, so the base
 * adapter picks each row's layout from the item's runtime type; every binder except the revoke one
 * gets the conversation's avatar URL. After the binder fills a row, onBindViewHolder decides
 * whether that row's time label is visible, using getThePreviousOneTime for the timestamp two
 * items back. Both steps assume every item in data is a ZIMMessage.
 */
package com.sytarex.phonelive.moudel.chat.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytarex.phonelive.utils.gainTimeDifferenceFromT1T2
import com.sytarex.phonelive.utils.toDateStringChatTime
import im.zego.zim.entity.ZIMAudioMessage
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMImageMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMRevokeMessage
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.entity.ZIMVideoMessage
import app.res.ResourceIds

class MessageAdapter(avatarUrl: String) : BaseBinderAdapter() {

    init {
        addItemBinder(ZIMTextMessage::class.java, TextBinder(avatarUrl))
        addItemBinder(ZIMImageMessage::class.java, ImageBinder(avatarUrl))
        addItemBinder(ZIMVideoMessage::class.java, VideoBinder(avatarUrl))
        addItemBinder(ZIMAudioMessage::class.java, VoiceBinder(avatarUrl))
        addItemBinder(ZIMCustomMessage::class.java, CustomBinder(avatarUrl))
        addItemBinder(ZIMRevokeMessage::class.java, RevokeBinder())
    }

    /**
     * Returns the timestamp of the item two positions earlier, or 0 for positions 0 and 1, which
     * have no such item; position 3, for example, returns data[1].timestamp.
     */
    private fun getThePreviousOneTime(position: Int): Long {
        if (position <= 1) {
            return 0
        }
        return (data[position - 2] as ZIMMessage).timestamp
    }

    override fun onBindViewHolder(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
        super.onBindViewHolder(holder, position)
        if (position > 0) {
            try {
                val tvTime = holder.getView<TextView>(ResourceIds.tv_time)
                // The label is hidden first on every bind because row views are reused, so it
                // shows only when the check below passes.
                tvTime.visibility = View.GONE

                // The time label is only shown when the gap between the two earlier messages is large enough
                val timePreviousOne = getThePreviousOneTime(position)
                // At position 3 this compares data[1] with data[2] and, when the difference
                // exceeds 5, shows data[2]'s time. At position 1 the earlier time is 0.
                if (gainTimeDifferenceFromT1T2(timePreviousOne, (data[position - 1] as ZIMMessage).timestamp) > 5.toLong()){
                    tvTime.visibility = View.VISIBLE
                    tvTime.text = (data[position - 1] as ZIMMessage).timestamp.toDateStringChatTime()
                }
            } catch (e: Throwable){
                e.printStackTrace()
            }
        }


    }

}
