/*
 * Links a person to a task, and also carries the person's first and last name when it arrives
 * through JSON. Cascades on both foreign keys delete the link when either the task or the person
 * is deleted.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Ignore
import androidx.room.Index
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The composite index leads with personId, so SQLite can use it for lookups by person, or by
 * person and task, but not for lookups by taskId alone.
 */
@Entity(
    tableName = "PersonTask",
    indices = [
        Index(value = ["personId", "taskId"], unique = false),
    ],
    foreignKeys = arrayOf(
        ForeignKey(
        entity = org.valnoria.areabook.data.entities.Task::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("taskId"),
        onDelete = CASCADE,
    ),
        ForeignKey(
            entity = org.valnoria.areabook.data.entities.Person::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("personId"),
            onDelete = CASCADE,
        )
    )
)
class PersonTask : BaseSyncEntity(), ExternalPersonContainer, OverridableIdAssociation {

    @Expose
    open var personId: String = ""

    @Expose
    open var taskId: String = ""

    /**
     * these fields aren't persisted locally
     */
    @Ignore
    @Expose
    @SerializedName("first")
    open var personFirstName: String? = null

    @Ignore
    @Expose
    @SerializedName("last")
    open var personLastName: String? = null

    override fun provideExternalPersonIds() = arrayOf(personId)
}
