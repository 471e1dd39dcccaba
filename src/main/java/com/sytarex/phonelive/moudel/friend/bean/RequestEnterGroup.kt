/*
 * Adds an id, empty by default, to the fields inherited from RequestOneSkill.
 */
package com.sytarex.phonelive.moudel.friend.bean

class RequestEnterGroup : RequestOneSkill() {
    var id: String = ""
}
