/*
 * Holds a type and image string, each defaulting to empty.
 */
package com.sytarex.phonelive.moudel.group.adapter

class GroupFoundBean {
    var type: String = ""
    var img: String = ""
}
