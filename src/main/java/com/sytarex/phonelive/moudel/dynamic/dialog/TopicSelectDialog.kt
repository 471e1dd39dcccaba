/*
 * Shows a fixed-height bottom sheet listing topics loaded page by page through TopicViewModel,
 * which is shared with the hosting activity. Picking a topic passes its id and name to callBack
 * and dismisses the sheet. initView finds the views, observes basicTopicLiveData, requests the
 * current page and then wires the list. Each response is routed by its own page number: page 1
 * replaces the list and ends the refresh, while any other page is appended and ends the load-more.
 * page advances only on success, so a failed load-more is retried with the same page number.
 */
package com.sytarex.phonelive.moudel.dynamic.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutRes
import app.res.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.sytarex.phonelive.base.BaseMaterialDialogFragment
import com.sytarex.phonelive.base.CenteredContentLayout
import com.sytarex.phonelive.moudel.group.adapter.TopicSelectAdapter
import com.sytarex.phonelive.moudel.topic.viewmodel.TopicViewModel
import com.sytarex.phonelive.utils.setOnClick
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

/**
 * Description:
 * 动态添加话题的弹窗
 */
class TopicSelectDialog : BaseMaterialDialogFragment() {
    /**
     * Being scoped to the activity, this view model and its LiveData outlive the dialog and are
     * shared with anything else in that activity that uses it.
     */
    private val topicViewModel: TopicViewModel by activityViewModels()
    private lateinit var rvTopic: RecyclerView
    private lateinit var refreshLayout:SmartRefreshLayout
    private lateinit var ivClose: ImageView

    private val topicAdapter by lazy { TopicSelectAdapter() }
    /**
     * Holds the page number of the last successful response, not of the last request sent. It starts
     * at 1.
     */
    private var page = 1

    private fun initRecyclerView() {
        rvTopic.adapter = topicAdapter
        // position indexes the adapter's current data, which the observer replaces or appends to.
        // Unlike SendDynamicDialog, the callback here receives a real id and name.
        topicAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = topicAdapter.data[position]
            callBack?.invoke(bean.id, bean.topic_name)
            dismiss()
        }
        // 加载下一页
        refreshLayout.setOnLoadMoreListener {
            // For example, after page 2 has succeeded this asks for page 3. If page 3 fails, page
            // stays 2, so the next load-more asks for page 3 again.
            topicViewModel.getTopicBaseList(page+1)
        }
        // 刷新第一页
        refreshLayout.setOnRefreshListener {
            // A successful page-1 response resets page to 1 in the observer, so later load-mores
            // continue from page 2.
            topicViewModel.getTopicBaseList(1)
        }
    }

    override fun getContentView(): Int {
        return LayoutRes.dialog_topic_select
    }

    /**
     * The dialog is stored in materialDialog and shown right away. initView searches
     * materialDialog for its views, so it depends on the dialog built here.
     */
    override fun createDialog(): Dialog {
        // The content is wrapped with full width and a fixed height from SizeUtils.dp2px(372f).
        val view = CenteredContentLayout(requireContext(), contentView)
        val height = SizeUtils.dp2px(372f)
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        materialDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(
                view = view,
                scrollable = false,
                horizontalPadding = true,
                noVerticalPadding = false
            )
            cornerRadius(radiusDp)
            // This class does not override bindLifecycle, so whether the lifecycle is bound
            // depends on the base class.
            if (bindLifecycle()) {
                lifecycleOwner(this@TopicSelectDialog)
            }
            show()
        }
        return materialDialog
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        ivClose = materialDialog.findViewById(ResourceIds.iv_close)
        rvTopic = materialDialog.findViewById(ResourceIds.rv_topic)
        refreshLayout = materialDialog.findViewById(ResourceIds.refresh_layout)

        topicViewModel.basicTopicLiveData.observe(this) {
            // Routing uses the response's page, not which gesture made the request. A failed
            // page-1 response shows a toast and leaves the list as it was.
            if (it.page == 1) {
                if (it.isState) {
                    topicAdapter.setList(it.data)
                } else {
                    ToastUtils.showShort("请求异常，请重试")
                }
                // The indicator is finished on failure as well as success, so it stops either way.
                refreshLayout.finishRefresh()
            } else {
                if (it.isState) {
                    topicAdapter.addData(it.data)
                } else {
                    ToastUtils.showShort("请求异常，请重试")
                }
                refreshLayout.finishLoadMore()
            }
            // This is taken from the response only when isState is true.
            if (it.isState) page = it.page
        }
        // On a new instance page is 1, so the first request fetches the first page.
        topicViewModel.getTopicBaseList(page)
        initRecyclerView()
    }

    /**
     * Tapping ivClose dismisses the sheet without calling callBack.
     */
    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(ivClose) {
            dismiss()
        }
    }
}
