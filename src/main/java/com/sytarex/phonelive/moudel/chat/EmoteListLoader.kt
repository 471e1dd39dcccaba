/*
 * Syncs every emote class's emote list concurrently and then sets up the activity's view pager on
 * the main thread. For each class it reads the last stored list version from the key-value store
 * under a per-class key, defaulting to "1". It then asks the message view model for that class's
 * list. The pager setup waits on all per-class jobs through awaitAll.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.db.KVDao
import com.sytarex.phonelive.db.message.EmoteClassEntity
import com.sytarex.phonelive.db.message.EmoteDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

// WordChatRoomActivity.kt: initViewModel 中的协程体，同步各表情分类后初始化 ViewPager

class EmoteListLoader(
    private val activity: WordChatRoomActivity,
    private val emoteClassList: Ref.ObjectRef<List<EmoteClassEntity>>
) {
    suspend fun CoroutineScope.loadEmoteLists() {
        emoteClassList.element.map { emoteClassItem ->
            async {
                val version = KVDao.getKVStringValue(
                    "list_version_" + emoteClassItem.cid,
                    "1"
                )
                activity.messageViewModel.emoteList(
                    emoteClassItem.cid,
                    version
                ) {
                    // Only a changed version triggers work. Example: stored "1" and response "3"
                    // saves and records "3", while "3" and "3" does nothing.
                    if (version != it.list_version) {
                        if (it.synchronousData()) {
                            EmoteDao.batchSaveEmote(
                                it.list,
                                emoteClassItem.cid
                            )
                        }
                        // The version is written even when synchronousData() is false, so the next
                        // comparison starts from the returned version.
                        KVDao.putKVStringValue(
                            "list_version_" + emoteClassItem.cid,
                            it.list_version
                        )
                    }
                }
            }
        }.awaitAll()

        // Runs after awaitAll returns, and switches to the main dispatcher because initViewPager
        // is activity view work.
        withContext(Dispatchers.Main) {
            activity.initViewPager()
        }
    }
}
