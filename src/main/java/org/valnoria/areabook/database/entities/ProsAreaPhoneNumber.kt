/*
 * Room row pairing a phone number with an area id; Room generates id on insert while it is 0.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class ProsAreaPhoneNumber : AreaBookLongIdEntity, Serializable {

    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0

    var areaId: Long = 0

    var phoneNumber: String = ""

}
