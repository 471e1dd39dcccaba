/*
 * Copies three known entries of a result map into properties that only this class can set.
 */
package com.sytarex.phonelive.moudel.payment.bean

class AlipayPayResult(rawResult: Map<String, String>?) {
    var resultStatus = ""
        private set
    var result = ""
        private set
    var memo = ""
        private set

    init {
        // A null map leaves all three properties as empty strings, and keys other than these three
        // are ignored.
        if (rawResult != null) {
            for ((key, value) in rawResult) {
                val keyStr = key.toString()
                when (keyStr) {
                    "resultStatus" -> resultStatus = value
                    "result" -> result = value
                    "memo" -> memo = value
                }
            }
        }
    }
}
