/*
 * Holds the signed-in user in memory, stores it through UserDao and posts each change to
 * userLiveData. The init block loads the stored user on first access, substituting an empty
 * UserEntity when none exists, so userInfo is set before any accessor runs. Being logged in means
 * the uid is non-empty. loadUser, saveUser and logout each replace userInfo and then post it.
 */
package app.chat

import androidx.lifecycle.MutableLiveData
import com.sytarex.phonelive.db.UserDao
import com.sytarex.phonelive.db.UserEntity

object UserManager {
    private val userLiveDataLazy = lazy { MutableLiveData<UserEntity>() }
    @get:JvmName("userLiveData")
    val userLiveData by userLiveDataLazy

    @get:JvmName("userInfo")
    lateinit var userInfo: UserEntity

    // The names callers use for the signed-in user and its uid; all read userInfo.
    val Current get() = this
    val user get() = userInfo
    @get:JvmName("currentUser")
    val currentUser get() = userInfo
    @get:JvmName("uid2")
    val uid2 get() = getUid2()
    @get:JvmName("uid")
    val uid get() = getUid2()
    fun getCurrentUser() = userInfo
    fun getCurrentUserInfo() = userInfo
    fun getUserInfo() = userInfo
    fun getUserLiveData() = userLiveData
    fun getUid() = getUid2()
    fun getUserId() = getUid2()
    fun getUID2() = getUid2()
    fun currentUid() = getUid2()
    fun currentUserId() = getUid2()

    /**
     * This block is declared after userLiveDataLazy, so the LiveData exists by the time loadUser
     * posts to it.
     */
    init {
        loadUser()
    }

    fun getUid2(): String {
        return userInfo.uid
    }

    fun loadUser() {
        userInfo = UserDao.getUserInfo() ?: UserEntity()
        // postValue delivers on the main thread later. Several posts before that collapse into the
        // last one.
        userLiveData.postValue(userInfo)
    }

    fun isLoggedIn(): Boolean {
        return getUid2().isNotEmpty()
    }

    fun logout() {
        UserDao.clearUserInfo(userInfo)
        userInfo = UserEntity()
        userLiveData.postValue(userInfo)
    }

    fun saveUser(entity: UserEntity) {
        userInfo = entity
        userLiveData.postValue(userInfo)
        UserDao.saveUserInfo(entity)
    }
}
