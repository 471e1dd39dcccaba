/*
 * Recycler adapter for group chat messages. It registers the binders that draw each message row.
 * After the binder runs, it decides whether the row's chatItemTime label shows a timestamp, by
 * comparing the timestamps of the two items just before the row's index.
 */
package com.sytarex.phonelive.moudel.chat.group

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytarex.phonelive.R
import com.sytarex.phonelive.moudel.chat.bean.GroupMessage
import com.sytarex.phonelive.utils.gainTimeDifferenceFromT1T2
import com.sytarex.phonelive.utils.toDateStringChatTime

class MessageAdapter(avatarUrl: String) : BaseBinderAdapter() {

    private fun getThePreviousOneTime(position: Int): Long {
        // Positions 0 and 1 have no item two places back, so 0 is returned as the earlier time.
        if (position <= 1) {
            return 0
        }
        return (data[position - 2] as GroupMessage).originalMessage.timestamp
    }

    override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // Row 0's label is left untouched. For a later row, the label shows item position-1's
            // time only when gainTimeDifferenceFromT1T2 between items position-2 and position-1
            // exceeds 5; otherwise it stays hidden.
            if (position > 0) {
                val chatItemTime = holder.getView<TextView>(R.id.chatItemTime)
                chatItemTime.visibility = View.GONE
                if (gainTimeDifferenceFromT1T2(getThePreviousOneTime(position), (data[position - 1] as GroupMessage).originalMessage.timestamp) > 5) {
                    chatItemTime.visibility = View.VISIBLE
                    chatItemTime.setText((data[position - 1] as GroupMessage).originalMessage.timestamp.toDateStringChatTime())
                }
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    init {
        // All five binders are registered for the same GroupMessage class, and each gets the same
        // avatarUrl.
        addItemBinder(GroupMessage::class.java, TextBinder(avatarUrl), null)
        addItemBinder(GroupMessage::class.java, ImageBinder(avatarUrl), null)
        addItemBinder(GroupMessage::class.java, VideoBinder(avatarUrl), null)
        addItemBinder(GroupMessage::class.java, VoiceBinder(avatarUrl), null)
        addItemBinder(GroupMessage::class.java, CustomBinder(avatarUrl), null)
    }
}
