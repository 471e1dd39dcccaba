/*
 * Tracks the focus state for each peer uid. saveFocus returns early when the stored record for
 * that uid already has the same focus value. Otherwise it sets currentFocus, posts the entity to
 * focusLiveData observers, persists it through FocusDao and marks the PEER conversation via
 * ZimChatManager. updateFocus clears any stored record and then sets the same mark, leaving
 * currentFocus and the LiveData untouched. currentFocus is lateinit, so reading it before a
 * saveFocus call gets past the early return throws.
 */
package app.chat

import androidx.lifecycle.MutableLiveData
import com.sytarex.phonelive.db.focus.FocusDao
import com.sytarex.phonelive.db.focus.FocusEntity
import im.zego.zim.enums.ZIMConversationType

object FocusManager {

    private val focusLiveDataLazy = lazy { MutableLiveData<FocusEntity>() }
    val focusLiveData by focusLiveDataLazy
    lateinit var currentFocus: FocusEntity

    fun saveFocus(entity: FocusEntity) {
        val user = getFocusByUid(entity.uid)
        if (user != null && entity.focus == user.focus) {
            return
        }
        currentFocus = entity
        focusLiveData.postValue(entity)
        FocusDao.saveOrUpdateFocus(entity)
        ZimChatManager.setConversationMark2(1, entity.focus, entity.uid, ZIMConversationType.PEER, null)
    }

    fun updateFocus(entity: FocusEntity) {
        val user = getFocusByUid(entity.uid)
        if (user != null) {
            FocusDao.clearFocus(user)
        }
        ZimChatManager.setConversationMark2(1, entity.focus, entity.uid, ZIMConversationType.PEER, null)

    }

    fun getFocusByUid(uid: String): FocusEntity? {
        return FocusDao.queryFocusByUid(uid)
    }
}
