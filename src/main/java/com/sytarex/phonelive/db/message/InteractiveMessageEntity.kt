/*
 * Holds one interactive message as both an ObjectBox entity and a Moshi JSON type. Helpers map the
 * sender's gender to display resources and format the message time as a date string.
 */
package com.sytarex.phonelive.db.message

import app.res.ColorRes
import app.res.DrawableRes
import app.res.IconRes

import com.squareup.moshi.JsonClass

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
@Entity
class InteractiveMessageEntity(@Id var iId: Long = 0) {
    var method:String = ""              //消息类型
    var uid = ""                        //uid
    var nickname = ""                   //昵称
    var nickname_orig = ""              //原始昵称
    var remark = ""                     //备注名称
    var gender = 0                      //性别
    var age = 0                         //年龄
    var avatar_small = ""               //小头像
    var isRead = true                   //是否已读
    var read = 0                        //是否已读
    var keyid = ""                      //消息Keyid
    var id:Long = 0                    //消息
    var module:Int = 0                //模块ID
    var action:Int = 0                //操作ID
    var data:InteractiveMessageInfo? = null  //数据
    var time:Long = 0                  //时间

    fun getGenderBG(): Int{
        return if(gender == 2) DrawableRes.genderBackground else DrawableRes.genderBackground
    }

    fun getGenderTextColor():Int{
        // A gender of 2 selects the first resource, and every other value, including the default
        // 0, selects the second.
        return if(gender == 2) ColorRes.genderTextTwo else ColorRes.genderTextOther
    }

    fun getGenderIcon():Int{
        return if(gender == 2) IconRes.genderIconTwo else IconRes.genderIconOther
    }


    /**
     * time is read as seconds and multiplied by 1000 to get milliseconds, so 1500 becomes 1500000.
     * A new formatter is built on each call and uses the default locale and time zone.
     */
    fun timestampToDate(): String {
        // 将秒时间戳转换为毫秒，并创建 Date 对象
        val date = Date(time * 1000)
        // 定义日期格式化器
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // 格式化日期
        return dateFormat.format(date)
    }




}
