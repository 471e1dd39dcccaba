/*
 * Holds a single mutable nickname that Moshi reads and writes.
 */
package com.sytarex.phonelive.moudel.main.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseRandomName {
    var nickname = ""
}
