/*
 * Records when a person was last viewed, keyed by the person's own id, so each person has at most
 * one row.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PersonLastViewed")
class PersonLastViewed : AreaBookIdEntity<String>, ExternalPersonContainer {
    @PrimaryKey
    override var id: String = ""

    open var lastViewed: Long = 0L

    override fun provideExternalPersonIds() = arrayOf(id)
}
