/*
 * ObjectBox entity storing gift list entries, filled from GiftBean.
 */
package com.sytarex.phonelive.moudel.gift.bean

import com.sytarex.phonelive.moudel.main.bean.GiftBean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

import kotlin.jvm.Transient

/**
 * 礼物列表底层存储
 */
@Entity
class GiftEntity(@Id var id: Long=0) {

    var giftId = 0

    var name: String = ""

    var price:Int=0

    var version:String=""

    var image: String = ""

    /**
     * Transient, so selection lives only in memory and is not stored.
     */
    @Transient
    var isSelect:Boolean=false

    /**
     * Copies four bean fields; the box id, version and isSelect stay unchanged.
     */
    fun initFromGiftBean(giftBean: GiftBean) {
        giftId=giftBean.id
        image=giftBean.image
        name=giftBean.name
        price=giftBean.price
    }
}
