/*
 * Room row recording a cache key, area id and save time; Room generates id while it is 0.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RealTimeSyncNotification(
    @PrimaryKey(autoGenerate = true) override var id: Long = 0,
    var cacheKey: String = "",
    var areaId: Long = 0,
    var dataSavedTime: Long = 0
): AreaBookLongIdEntity
