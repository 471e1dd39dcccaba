/*
 * Pairs an optional GreetBean with a selection flag that starts unselected.
 */
package com.sytarex.phonelive.moudel.material.bean

class FastGreetBean {

    var greetBean: GreetBean? = null
    var selected: Boolean = false
}
