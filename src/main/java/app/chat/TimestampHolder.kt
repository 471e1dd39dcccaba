/*
 * Holds one process-wide mutable timestamp, which is 0 until set.
 */
package app.chat

object TimestampHolder {
    var timestamp: Long = 0

    private var scales = arrayOf(1f, 1f)
}
