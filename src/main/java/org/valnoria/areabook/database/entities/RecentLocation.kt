/*
 * Room row linking a person id to a creation time; Room generates id on insert.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RecentLocation : AreaBookEntity {

    @PrimaryKey(autoGenerate = true)
    var id : Int = 0

    var personId: String? = null

    var createdTimestamp: Long? = null
}
