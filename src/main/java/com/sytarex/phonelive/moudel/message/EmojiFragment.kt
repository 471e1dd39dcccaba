/*
 * Shows one category of emotes in a list and broadcasts the icon of a tapped emote on the default
 * EventBus. newInstance stores the category id in the fragment arguments, and initData reads it
 * back to load that category's entries from EmoteDao.
 */
package com.sytarex.phonelive.moudel.message

import android.os.Bundle
import android.view.View
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.FragmentEmojiBinding
import com.sytarex.phonelive.db.message.EmoteDao
import com.sytarex.phonelive.db.message.EmoteEntity
import com.sytarex.phonelive.event.EmojiEvent
import com.sytarex.phonelive.moudel.message.adapter.EmojiAdapter
import org.greenrobot.eventbus.EventBus

class EmojiFragment : BaseBindingFragment<FragmentEmojiBinding>(FragmentEmojiBinding::inflate) {

    companion object {
        private const val CID = "CID"

        fun newInstance(cid: String): EmojiFragment {
            return EmojiFragment().apply {
                val bun = Bundle()
                bun.putString(CID, cid)
                arguments = bun
            }
        }
    }

    private val emojiAdapter: EmojiAdapter by lazy {
        EmojiAdapter()
    }

    private fun initEmoji() {
        // Falls back to category "1" when the argument is missing; the list is loaded on the
        // calling thread before the adapter is filled.
        arguments?.getString(CID, "1")?.let {
            binding.recyclerView.adapter = emojiAdapter
            val emoticonList: MutableList<EmoteEntity> = EmoteDao.queryList(it)
            emojiAdapter.setNewInstance(emoticonList)
            emojiAdapter.setOnItemClickListener { adapter, view: View, position ->
                val emojiEvent = EmojiEvent(emojiAdapter.data[position].icon)
                // The fragment does not insert the emote itself; subscribers to EmojiEvent on the
                // default bus receive the icon.
                EventBus.getDefault().post(emojiEvent)
            }
        }
    }

    override fun initData() {
        initEmoji()
    }
}
