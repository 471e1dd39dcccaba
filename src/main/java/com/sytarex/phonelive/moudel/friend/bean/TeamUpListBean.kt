package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonClass
import io.objectbox.annotation.Entity

/**
 *
描述:开黑列表实体
 */
@Entity
@JsonClass(generateAdapter = true)
data class TeamUpListBean (
     var eId:Long = 0,
     var nickname:String = "",
     var avatar_small:String = "",
     var age :Int = 0,
     var address_city : String = "" ,
     var online_status :Int = 0,
     var gender :Int = 0,
     var id :Int = 0,
     var des : String = "",
     var play : String = "" ,
     var duration : Int = 0,
     var skill_name : String = "" ,
     var skill_thumb : String = "" ,
     var star : String = "0",
     var price : String = "0",
     var receive_number : String = "",
     var server_number : String = "",
     var game_level : String = "",
     var game_rank : String = "",
     var game_style : String = "",
     var game_positions : String = "",
     var game_heroes : String = "",
     var game_tags : String = "" ,
     var method : String = "",
     var create_time : String = "",
     var update_time : String = "",
     var skill_id : String = "",
     var uid : String = "",
     var playState : Boolean = false,
     var level_sort :Int = 0,
     var two_one_type : Int = 0
)
