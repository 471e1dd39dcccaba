/*
 * Keeps one location record: reads take the first stored LocationEntity or a fresh default, and
 * each save changes that object and puts it back.
 */
package com.sytarex.phonelive.db

object LocationDao {

    /**获取本地位置信息*/
    fun getLocationEntity(): LocationEntity {
        val locationBox = ObjectBox.get().boxFor(LocationEntity::class.java)
        val data = locationBox.getAll().firstOrNull()
        return data ?: LocationEntity()
    }

    /**存入定位信息*/
    fun saveLocation(long: String, lat: String) {
        val entity = getLocationEntity()
        entity.longitude = long
        entity.latitude = lat
        // A fresh default has id 0, so put inserts it; later calls then find that row and update
        // it.
        ObjectBox.updateDatabase(entity)
    }

    /**存入定位信息*/
    fun saveCity(city: String) {
        val entity = getLocationEntity()
        entity.city = city
        ObjectBox.updateDatabase(entity)
    }

}
