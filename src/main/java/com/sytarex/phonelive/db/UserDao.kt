/*
 * Keeps one current user: saving deletes the first stored user before putting the new one, and
 * reading returns that first user or null when none is saved.
 */
package com.sytarex.phonelive.db

import io.objectbox.Box

object UserDao {

    /** 获取用户信息 */
    fun getUserInfo(): UserEntity? {
        val userBox: Box<UserEntity> = ObjectBox.get().boxFor(UserEntity::class.java)
        return userBox.query().build().findFirst()
    }

    /** 保存用户信息 */
    fun saveUserInfo(userInfo: UserEntity) {
        val userBox: Box<UserEntity> = ObjectBox.get().boxFor(UserEntity::class.java)
        val data = userBox.query().build().findFirst()
        if (data != null) {
            ObjectBox.removeDatabase(data)
        }
        ObjectBox.saveToDatabase(userInfo)
    }

    /** 清楚用户信息 */
    fun clearUserInfo(userInfo: UserEntity) {
        ObjectBox.removeDatabase(userInfo)
    }

}
