/*
 * Pairs an integer img with a name, both mutable and set at construction.
 */
package com.sytarex.phonelive.moudel.mine.bean

class IvAndTvBean {
    var img: Int = 0
    var name: String

    constructor(img: Int, name: String) {
        this.img = img
        this.name = name
    }
}
