/*
 * Records one reset of a person, with when it happened and who created it. It is synced through
 * its exposed fields and deleted by cascade with the person.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import com.google.gson.annotations.Expose

@Entity(
    tableName = "PersonReset",
    indices = [
        Index("personId"),
    ],
    foreignKeys = [
        ForeignKey(
            entity = Person::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("personId"),
            onDelete = CASCADE,
        )
    ]
)
class PersonReset : BaseSyncEntity() {
    @Expose
    open var personId: String = ""

    @Expose
    open var resetDate: Long = 0L

    @Expose
    open var createdBy: String? = null
}
