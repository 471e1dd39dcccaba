package app.chat

import androidx.lifecycle.v_2
import com.sytarex.phonelive.db.UserDao
import com.sytarex.phonelive.db.UserEntity

object UserManager {
    private val userLiveDataLazy = lazy { v_2<UserEntity>() }
    val userLiveData by userLiveDataLazy

    lateinit var userInfo: UserEntity

    /**
     * Loading on first access keeps userInfo initialized, so getUid2 never reads an unset
     * lateinit.
     */
    init {
        loadUser()
    }

    fun getUid2(): String {
        return userInfo.uid
    }

    fun loadUser() {
        // With no saved user, an empty UserEntity is used instead of null.
        userInfo = UserDao.getUserInfo() ?: UserEntity()
        userLiveData.l(userInfo)
    }

    fun isLoggedIn(): Boolean {
        // An empty uid counts as logged out.
        return getUid2().isNotEmpty()
    }

    fun logout() {
        UserDao.clearUserInfo(userInfo)
        userInfo = UserEntity()
    }

    fun saveUser(entity: UserEntity) {
        userInfo = entity
        userLiveData.l(userInfo)
        UserDao.saveUserInfo(entity)
    }
}
