/*
 * Adds a type string, empty by default, to the RequestSelectGame request fields.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

class RequestSelectedGame : RequestSelectGame() {
    var type : String = ""
}
