/*
 * ObjectBox entity and Moshi JSON model for an emote class, keyed by a Long id.
 */
package com.sytarex.phonelive.db.message

import com.squareup.moshi.JsonClass
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
@JsonClass(generateAdapter = true)
class EmoteClassEntity(
    @Id
    var id: Long = 0
) {
    var cid: String = ""
    var icon: String = ""
}
