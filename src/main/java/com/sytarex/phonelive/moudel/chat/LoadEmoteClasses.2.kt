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
 * One child job per emote class runs concurrently. The pager is rebuilt after all of them finish,
 * and an empty list goes straight to it.
 */
internal suspend fun CoroutineScope.loadEmoteClasses(
    emoteClassList: List<EmoteClassEntity>,
    activity: WordChatGroupActivity
) {
    val jobs = ArrayList<Job>(emoteClassList.size)
    for (item in emoteClassList) {
        jobs.add(launch {
            val key = "list_version_${item.cid}"
            // A class that has never been fetched defaults to version "1".
            val version = KVDao.getKVStringValue(key, "1")
            // 发起请求
            activity.messageViewModel.emoteList(
                item.cid, version
            ) { response ->
                if (version != response.list_version) {
                    // 一，请求下来的数据缓存到数据库
                    if (response.synchronousData()) {
                        // The version key is still updated when synchronousData() returns false.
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
    // initViewPager touches views, so it runs on Main and only after joinAll.
    withContext(Dispatchers.Main) {
        activity.initViewPager()
    }
}
