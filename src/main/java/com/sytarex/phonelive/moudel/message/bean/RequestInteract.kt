/*
 * A message request that adds an integer p, starting at 1.
 */
package com.sytarex.phonelive.moudel.message.bean

class RequestInteract : MessageRequest() {
    var p: Int = 1
}
