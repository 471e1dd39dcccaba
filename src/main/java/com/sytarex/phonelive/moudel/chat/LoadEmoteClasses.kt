/*
 * Syncs the emote lists of each emote class concurrently, then builds the emote pager on the main
 * thread. One coroutine per class reads that class's stored list version, requests the list with
 * it, and, when the returned version differs, saves the list if synchronousData() allows and
 * stores the new version. The two overloads run the same flow for WordChatActivity and
 * WordChatGroupActivity.
 */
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

internal suspend fun CoroutineScope.loadEmoteClasses(
    activity: WordChatActivity,
    emoteClassList: List<EmoteClassEntity>,
) {
    // Holds one job per class, so the pager is set up only after all of them finish.
    val jobs = ArrayList<Job>(emoteClassList.size)
    emoteClassList.forEach { emoteClassBean ->
        val job = launch {
            // A class never synced reads "1"; for example, with a response version of "3" the list
            // is saved and "3" is stored, and the next run with "3" skips the save.
            val listVersion = KVDao.getKVStringValue("list_version_${emoteClassBean.cid}", "1")
            activity.messageViewModel.emoteList(
                emoteClassBean.cid,
                listVersion
            ) { emoteListBean ->
                if (listVersion != emoteListBean.list_version) {
                    /** 处理表情 */
                    if (emoteListBean.synchronousData()) {
                        // The version is stored even when synchronousData() is false, so that
                        // response version is not processed again.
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
    // Jobs are children of the receiver scope, so cancelling that scope cancels them and skips
    // initViewPager.
    jobs.joinAll()

    withContext(Dispatchers.Main) {
        activity.initViewPager()
    }
}

/**
 * Same flow as the overload above. Here the activity comes second, so the argument order is
 * reversed from the other overload.
 */
internal suspend fun CoroutineScope.loadEmoteClasses(
    emoteClassList: List<EmoteClassEntity>,
    activity: WordChatGroupActivity
) {
    val jobs = ArrayList<Job>(emoteClassList.size)
    for (item in emoteClassList) {
        jobs.add(launch {
            val key = "list_version_${item.cid}"
            val version = KVDao.getKVStringValue(key, "1")
            // 发起请求
            activity.messageViewModel.emoteList(
                item.cid, version
            ) { response ->
                if (version != response.list_version) {
                    // 一，请求下来的数据缓存到数据库
                    if (response.synchronousData()) {
                        EmoteDao.batchSaveEmote(response.list, item.cid)
                    }

                    // 二，列表版本号
                    KVDao.putKVStringValue(key, response.list_version)
                }
            }
        })
    }
    // 等待所有任务结束
    jobs.joinAll()
    // initViewPager runs on the main dispatcher after every job has joined.
    withContext(Dispatchers.Main) {
        activity.initViewPager()
    }
}
