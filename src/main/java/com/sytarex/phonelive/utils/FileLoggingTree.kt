/*
 * A Timber tree that logs to logcat through DebugTree and also appends each message as one UTF-8
 * line to logFile. The file is created once at construction. Every log call reopens it in append
 * mode and closes it afterwards, and I/O failures are only printed, never thrown to the caller.
 */
package com.sytarex.phonelive.utils

import android.util.Log
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

class FileLoggingTree(private val logFile: File) : Timber.DebugTree() {

    init {
        // 确保文件存在
        try {
            if (!logFile.exists()) {
                logFile.createNewFile()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // 调用父类方法（可选）
        super.log(priority, tag, message, t)

        // 写入日志到文件
        try {
            FileOutputStream(logFile, true).use { fos ->
                OutputStreamWriter(fos, Charsets.UTF_8).use { writer ->
                    // 格式化日志内容
                    val priorityString = getPriorityString(priority)
                    // The line format is PRIORITY/tag: message, for example "WARN/Net: timeout". A
                    // null tag prints as "null", and t is not written here.
                    writer.append("$priorityString/$tag: $message\n")
                    writer.flush()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // 将优先级数字转换为字符串
    private fun getPriorityString(priority: Int): String {
        return when (priority) {
            Log.VERBOSE -> "VERBOSE"
            Log.DEBUG -> "DEBUG"
            Log.INFO -> "INFO"
            Log.WARN -> "WARN"
            Log.ERROR -> "ERROR"
            Log.ASSERT -> "ASSERT"
            else -> "UNKNOWN"
        }
    }
}
