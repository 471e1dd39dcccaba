/*
 * ObjectBox entity for the stored location; coordinates are kept as strings, and id 0 marks an
 * unsaved object until put assigns one.
 */
package com.sytarex.phonelive.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class LocationEntity(
    @Id
    var id: Long = 0
) {

    /**经度*/
    var longitude: String = "1"

    /**纬度*/
    var latitude: String = "1"

    /**城市信息*/
    var city: String = ""

    override fun toString(): String {
        return "LocationEntity(id=$id, long='$longitude', lat='$latitude', city='$city')"
    }

}
