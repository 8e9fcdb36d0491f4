package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.google.gson.annotations.Expose

/**
 * The composite key allows one RSVP per person per activity. Deleting either the person or the
 * activity removes the RSVP.
 */
@Entity(
    primaryKeys = ["person_id", "local_unit_activity_id"],
    indices = [
        Index(value = ["person_id"], name = "person_rsvp_person_index"),
        Index(value = ["local_unit_activity_id"], name = "person_rsvp_local_unit_activity_index")
    ],
    foreignKeys = [
        ForeignKey(entity = Person::class, parentColumns = arrayOf("id"), childColumns = arrayOf("person_id"), onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = LocalUnitActivity::class, parentColumns = arrayOf("id"), childColumns = arrayOf("local_unit_activity_id"), onDelete = ForeignKey.CASCADE)
    ]
)
class PersonRsvp : AreaBookEntity {

    @Expose
    var personId: String = ""

    @Expose
    var localUnitActivityId: String = ""

    @Expose
    var isAttending: Boolean = false

    @Expose
    var unitNumber: Long? = null

    @Expose
    var learnAboutChurch: Boolean = false

    @Expose
    var futureEventsInterest: Boolean = false

    @Expose
    var subscribedInspireInbox: Boolean = false

    // Nullable, unlike the flags above, which default to false.
    @Expose
    var rsvpDate: Long? = null
}
