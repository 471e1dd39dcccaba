/*
 * Refreshes the saved emote list of each emote class concurrently, then builds the activity's
 * pager on the main thread, comparing each saved version with the response's.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.db.KVDao
import com.sytarex.phonelive.db.message.EmoteClassEntity
import com.sytarex.phonelive.db.message.EmoteDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadEmoteLists(
    emoteClassList: List<EmoteClassEntity>,
    activity: WordChatRoomFullActivity
) {
    emoteClassList.map {
        async {
            val cid = it.cid
            // A class with no saved version is sent as version "1".
            val oldVer = KVDao.getKVStringValue("list_version_$cid", "1")
            activity.messageViewModel.emoteList(cid, oldVer) { respon ->
                if (oldVer != respon.list_version) {
                    if (respon.synchronousData()) {
                        EmoteDao.batchSaveEmote(
                            respon.list,
                            cid
                        )
                    }
                    // Saved even when synchronousData() is false, so the next load sends the new
                    // version.
                    KVDao.putKVStringValue("list_version_$cid", respon.list_version)
                }
            }
        }
    }.awaitAll()
    // Reached after every async block finishes, also for an empty list.
    withContext(Dispatchers.Main) {
        activity.initViewPager()
    }
}
