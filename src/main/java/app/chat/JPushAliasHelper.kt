/*
 * Queries or sets the JPush alias. setAlias uses the sequence number and then increments it, while
 * requestAlias reads it without advancing.
 */
package app.chat

import android.content.Context
import cn.jpush.android.api.JPushInterface

object JPushAliasHelper {
    private var aliasSequence = 1

    fun init(context: Context) {
    }

    fun requestAlias(context: Context) {
        JPushInterface.getAlias(context, aliasSequence)
    }

    fun setAlias(context: Context, alias: String) {
        JPushInterface.setAlias(context, aliasSequence++, alias)
    }


}
