package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the task key cascades. person_id uses Room's default NO_ACTION, so deleting a SyncPerson
 * still referenced here is refused.
 */
@Entity(
    indices = [
        Index(value = ["task_id"], name = "person_task_person_index"),
        Index(value = ["person_id"], name = "person_task_task_index")
    ],
    foreignKeys = [
        ForeignKey(entity = SyncTask::class, parentColumns = arrayOf("id"), childColumns = arrayOf("task_id"), onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = SyncPerson::class, parentColumns = arrayOf("id"), childColumns = arrayOf("person_id"))
    ]
)
class PersonTask : BaseSyncEntity(), ExternalPersonContainer, OverridableIdAssociation {

    @Expose
    var personId: String = ""

    @Expose
    var taskId: String = ""

    // Gson maps "first" and "last" to these. PersonTaskPerson falls back to them when no Person is
    // available.
    @SerializedName("first")
    @Expose
    var personFirstName: String? = null

    @SerializedName("last")
    @Expose
    var personLastName: String? = null

    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(personId)
    }

}
