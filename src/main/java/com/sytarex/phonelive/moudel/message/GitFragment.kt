/*
 * Shows one category's emotes in a list loaded through EmoteDao and posts each tapped EmoteEntity
 * on the default EventBus; newInstance stores the category id in the arguments, and initData reads
 * it back before filling the adapter.
 */
package com.sytarex.phonelive.moudel.message

import android.os.Bundle
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.FragmentGifBinding
import com.sytarex.phonelive.db.message.EmoteDao
import com.sytarex.phonelive.db.message.EmoteEntity
import com.sytarex.phonelive.moudel.message.adapter.EmoteAdapter
import org.greenrobot.eventbus.EventBus

class GitFragment : BaseBindingFragment<FragmentGifBinding>(FragmentGifBinding::inflate) {
    private val emoteAdapter by lazy { EmoteAdapter() }
    override fun initData() {
        // Falls back to "1" only when the CID key is absent; if arguments is null, cid is null and
        // the list is never set up.
        val cid = arguments?.getString(CID, "1")
        cid?.let {
            binding.recyclerView.adapter = emoteAdapter
            val list = EmoteDao.queryList(it)
            emoteAdapter.setNewInstance(list)
            emoteAdapter.setOnItemClickListener { _, _, position ->
                val item = emoteAdapter.data[position] as EmoteEntity
                // The tapped entity itself is the event.
                EventBus.getDefault().post(item)
            }
        }
    }

    companion object {
        private const val CID = "CID"

        fun newInstance(cid: String): GitFragment {
            val gitFragment = GitFragment()
            val bundle = Bundle()
            bundle.putString(CID,cid)
            gitFragment.arguments = bundle
            return gitFragment
        }
    }

}
