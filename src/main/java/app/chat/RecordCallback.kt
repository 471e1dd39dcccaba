/*
 * Receives the recording lifecycle from AudioController; onCancel and onDecibelChange do nothing
 * by default.
 */
package app.chat

interface RecordCallback {
    fun onStart()
    fun onStop(path: String, duration: Long)
    fun onCountdown(millisUntilFinished: Long)
    fun onDurationTooShort()
    fun onError(e: Exception)
    fun onCancel() {}
    fun onDecibelChange(decibel: Int) {}
}
