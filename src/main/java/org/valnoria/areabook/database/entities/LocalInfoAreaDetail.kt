/*
 * Room entity storing one row per area with its name, email, mission id and referral flag; it has
 * no phone or bestMatch columns.
 */
package org.valnoria.areabook.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class LocalInfoAreaDetail : AreaBookEntity {

    /**
     * areaId is the primary key, so no two stored rows share an areaId.
     */
    @PrimaryKey
    @ColumnInfo(name = "areaId")
    var areaId: Long? = null

    @ColumnInfo(name = "name")
    var name: String? = null

    @ColumnInfo(name = "email")
    var email: String? = null

    @ColumnInfo(name = "missionId")
    var missionId: Long? = null

    @ColumnInfo(name = "receiveReferralsEnabled")
    var receiveReferralsEnabled: Boolean? = null

}
