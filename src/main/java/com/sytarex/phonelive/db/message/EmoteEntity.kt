/*
 * ObjectBox entity and Moshi model for one emote; eId is the box key, id a plain Int field.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonClass
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
@JsonClass(generateAdapter = true)
class EmoteEntity(
    @Id
    var eId: Long = 0
) {
    var id: Int = 0
    var cid: String = ""
    var icon: String = ""
    var play: String = ""
}
