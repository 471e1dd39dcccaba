/*
 * Extends RequestSelectGame with an id, empty until the caller sets it.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

class RequestDeletePicture : RequestSelectGame() {
    var id = ""
}
