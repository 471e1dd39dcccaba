package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.db.KVDao
import com.sytarex.phonelive.db.message.EmoteClassEntity
import com.sytarex.phonelive.db.message.EmoteDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launches one job per class and builds the pager once all jobs finish.
 */
private suspend fun CoroutineScope.loadEmoteClasses(
    activity: WordChatActivity,
    emoteClassList: List<EmoteClassEntity>,
) {
    val jobs = ArrayList<Job>(emoteClassList.size)
    emoteClassList.forEach { emoteClassBean ->
        val job = launch {
            // Defaults to "1" when no version is stored for this class.
            val listVersion = KVDao.getKVStringValue("list_version_${emoteClassBean.cid}", "1")
            activity.messageViewModel.emoteList(
                emoteClassBean.cid,
                listVersion
            ) { emoteListBean ->
                if (listVersion != emoteListBean.list_version) {
                    /** 处理表情 */
                    if (emoteListBean.synchronousData()) {
                        // Emotes are saved only when synchronousData() is true; the version is
                        // stored regardless.
                        EmoteDao.batchSaveEmote(emoteListBean.list, emoteClassBean.cid)
                    }
                    /** 处理表情版本号 */
                    KVDao.putKVStringValue(
                        "list_version_${emoteClassBean.cid}",
                        emoteListBean.list_version
                    )
                }
            }
        }
        jobs.add(job)
    }
    jobs.joinAll()

    // Pager setup touches views, so it runs on Main.
    withContext(Dispatchers.Main) {
        activity.initViewPager()
    }
}
