/*
 * Room entity for a short note; each new instance gets a random UUID string as its primary key.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

@Entity
class QuickNote: Serializable, AreaBookStringIdEntity {

    @PrimaryKey
    override var id: String = UUID.randomUUID().toString()
        set(value) {
            if (value.isBlank()) throw IllegalArgumentException("id cannot be null")
            field = value
        }

    var nameOrTitle: String? = null

    var note: String? = null

    var createdDate: Long? = null

    var isUnused = true

}
