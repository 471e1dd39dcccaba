/*
 * Holds the app's one BoxStore and offers typed shortcuts over it. init builds the store, named
 * after the app package, and must run before get. Every helper goes through get, so each one
 * throws until then. The reified inline helpers take the entity class from the type argument at
 * the call site.
 */
package com.sytarex.phonelive.db

import android.content.Context

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils

import io.objectbox.Box
import io.objectbox.BoxStore

object ObjectBox {

    /**
     * Null until init assigns it.
     */
    private var boxStore: BoxStore? = null

    /** 获取BoxStore 在使用前请先调用init() */
    fun get(): BoxStore {
        return boxStore ?: throw NullPointerException("请先初始化ObjectBox")
    }

    /** 初始化 */
    fun init(context: Context) {
        boxStore = MyObjectBox.builder().androidContext(context.applicationContext)
            .name("${AppUtils.getAppPackageName()}")
            .build()
        LogUtils.i("存储包名：${AppUtils.getAppPackageName()}kxm")
    }

    /** 保存或更新数据 */
    inline fun <reified T : Any> updateDatabase(data: T) {
        get().boxFor(T::class.java).put(data)
    }
    /**
     * put inserts objects whose id is 0 and overwrites the rest, so the update and save helpers
     * behave the same.
     */
    inline fun <reified T> updateDatabase(data: List<T>) {
        get().boxFor(T::class.java).put(data)
    }

    /** 保存数据 */
    inline fun <reified T : Any> saveToDatabase(data: T) {
        get().boxFor(T::class.java).put(data)
    }
    inline fun <reified T> saveToDatabase(data: List<T>) {
        get().boxFor(T::class.java).put(data)
    }
    inline fun <reified T> saveToDatabase(data: Collection<T>) {
        get().boxFor(T::class.java).put(data)
    }

    /** 删除数据 */
    inline fun <reified T : Any> removeDatabase(data: T) {
        get().boxFor(T::class.java).remove(data)
    }
    inline fun <reified T> removeDatabase(data: List<T>) {
        get().boxFor(T::class.java).remove(data)
    }

    /** 查询所有数据 */
    inline fun <reified T> queryAllDatabase(): MutableList<T> = get().boxFor(T::class.java).getAll()

    /**
     * Gives raw Box access for work the helpers lack, such as removing a whole query result.
     */
    inline fun <reified T> getDaoBox(): Box<T> = get().boxFor(T::class.java)

}
