/*
 * Room entity for one person's RSVP to a local unit activity. It records attendance and interest
 * answers and is keyed by activity plus person.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import com.google.gson.annotations.Expose

/**
 * The composite key allows one RSVP per person per activity.
 */
@Entity(
    primaryKeys = ["localUnitActivityId", "personId"],
)
class PersonRsvp : AreaBookEntity {

    /**
     * Both key fields default to an empty string, so unset rows share one key value.
     */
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

    @Expose
    var rsvpDate: Long? = null
}
