/*
 * Holds one synced calendar event, with Gson annotations that map its properties to JSON keys and
 * route the YN flags, coordinates, contact type, status and type through dedicated adapters. Start
 * and end times are epoch milliseconds, and the derived members turn them into a reminder time, a
 * duration and a past-start check. equals and hashCode cover the same 21 fields on top of
 * BaseSyncEntity's, so a field added to one must be added to the other.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.time.Duration
import java.time.Instant
import org.valnoria.areabook.core.data.converters.ContactTypeJsonConverter
import org.valnoria.areabook.core.data.converters.EventTypeJsonConverter
import org.valnoria.areabook.core.data.converters.EventVerifyStatusJsonConverter
import org.valnoria.areabook.core.data.converters.IntToBooleanJsonConverter
import org.valnoria.areabook.core.data.converters.LatLongJsonConverter
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.map.LatLong

/**
 * The no-argument constructor lets Gson run the property initializers, so a key absent from the
 * JSON keeps the default shown here.
 */
class Event() : BaseSyncEntity() {

    @Expose
    var modBy: String? = null

    @Expose
    @SerializedName("backupYN")
    @JsonAdapter(IntToBooleanJsonConverter::class)
    var isBackup: Boolean = false

    @Expose
    @SerializedName("ownerYN")
    @JsonAdapter(IntToBooleanJsonConverter::class)
    var isOwner: Boolean = false

    @Expose
    @SerializedName("lessonYN")
    @JsonAdapter(IntToBooleanJsonConverter::class)
    var isLesson: Boolean = false

    @Expose
    var subject: String? = null

    @Expose
    @SerializedName("memberPresentYN")
    @JsonAdapter(IntToBooleanJsonConverter::class)
    var membersParticipating: Boolean = false

    @Expose
    @SerializedName("askedForReferralsYN")
    @JsonAdapter(IntToBooleanJsonConverter::class)
    var askedForReferrals: Boolean = false

    @Expose
    @SerializedName("confirmedAppointmentYN")
    @JsonAdapter(IntToBooleanJsonConverter::class)
    var isConfirmed: Boolean = false

    /**
     * Property and wire names differ here: the JSON key lessonPlan fills lessonReport, and the key
     * note fills lessonPlan.
     */
    @Expose
    @SerializedName("lessonPlan")
    var lessonReport: String? = null

    @Expose
    @SerializedName("note")
    var lessonPlan: String? = null

    @Expose
    var startTime: Long? = null

    @Expose
    var endTime: Long? = null

    @Expose
    var creationDate: Long? = null

    @Expose
    var updatedDate: Long? = null

    @Expose
    var reminderMinutes: Long? = null

    @Expose
    @SerializedName("repeatingGuid")
    var repeatingId: String? = null

    @Expose
    var nurtureTemplateId: Long? = null

    @Expose
    var findingSourceId: Long? = null

    @Expose
    var localUnitActivityId: String? = null

    @Expose
    var unitId: Long? = null

    /**
     * lat and lng are only used as a pair; if either is null, getLatLong returns null.
     */
    @Expose
    @JsonAdapter(LatLongJsonConverter::class)
    var lat: Double? = null

    @Expose
    @JsonAdapter(LatLongJsonConverter::class)
    var lng: Double? = null

    @Expose
    var location: String? = null

    /**
     * If these keys are missing, the non-null defaults IN_PERSON, Unreported and OTHER apply, so
     * these three are never null after construction.
     */
    @Expose
    @SerializedName("contactTypeId")
    @JsonAdapter(ContactTypeJsonConverter::class)
    var contactType: ContactType = ContactType.IN_PERSON

    @Expose
    @SerializedName("verifyStatusId")
    @JsonAdapter(EventVerifyStatusJsonConverter::class)
    var eventStatus: EventVerifyStatus = EventVerifyStatus.Unreported

    @Expose
    @JsonAdapter(EventTypeJsonConverter::class)
    var eventType: EventType = EventType.OTHER

    var loadedIsEndOfSeries: Boolean? = null

    // Always derived from startTime and reminderMinutes; the stored value is never read back.
    var reminderTime: Long? = null
        get() {
            // Example: startTime 1,000,000 and reminderMinutes 10 give 1,000,000 - 10*60*1000 =
            // 400,000 ms. If either input is null, the result is null.
            return if (startTime != null && reminderMinutes != null) {
                startTime!! - reminderMinutes!! * 60 * 1000
            } else null
        }

    /**
     * Starts from the base hash and folds in each field with the multiplier 31, using 0 for nulls.
     * The field list matches equals, so equal events hash alike. membersParticipating,
     * isConfirmed, lat, lng, unitId and localUnitActivityId are not included.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (updatedDate?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + eventType.hashCode()
        result = 31 * result + (lessonPlan?.hashCode() ?: 0)
        result = 31 * result + (lessonReport?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + eventStatus.hashCode()
        result = 31 * result + isBackup.hashCode()
        result = 31 * result + isOwner.hashCode()
        result = 31 * result + isLesson.hashCode()
        result = 31 * result + (repeatingId?.hashCode() ?: 0)
        result = 31 * result + contactType.hashCode()
        result = 31 * result + (modBy?.hashCode() ?: 0)
        result = 31 * result + (reminderMinutes?.hashCode() ?: 0)
        result = 31 * result + (nurtureTemplateId?.hashCode() ?: 0)
        result = 31 * result + (loadedIsEndOfSeries?.hashCode() ?: 0)
        result = 31 * result + (findingSourceId?.hashCode() ?: 0)
        result = 31 * result + askedForReferrals.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects subclasses and null alike. super.equals then checks the
        // BaseSyncEntity state before any Event field.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as Event

        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (creationDate != other.creationDate) return false
        if (updatedDate != other.updatedDate) return false
        if (subject != other.subject) return false
        if (eventType != other.eventType) return false
        if (lessonPlan != other.lessonPlan) return false
        if (lessonReport != other.lessonReport) return false
        if (location != other.location) return false
        if (eventStatus != other.eventStatus) return false
        if (isBackup != other.isBackup) return false
        if (isOwner != other.isOwner) return false
        if (isLesson != other.isLesson) return false
        if (repeatingId != other.repeatingId) return false
        if (contactType != other.contactType) return false
        if (modBy != other.modBy) return false
        if (reminderMinutes != other.reminderMinutes) return false
        if (nurtureTemplateId != other.nurtureTemplateId) return false
        if (loadedIsEndOfSeries != other.loadedIsEndOfSeries) return false
        if (findingSourceId != other.findingSourceId) return false
        return askedForReferrals == other.askedForReferrals

    }

    /**
     * Example: start 0 and end 5,400,000 give 90 minutes. An end before the start yields a
     * negative Duration, and a missing time gives ZERO.
     */
    fun getDuration(): Duration =
        if (startTime != null && endTime != null) Duration.ofMillis(endTime!! - startTime!!) else Duration.ZERO

    fun getLatLong(): LatLong? {
        return if (lat != null && lng != null) LatLong(lat!!, lng!!) else null
    }

    val startTimeInPast: Boolean
        get() {
            // A start exactly equal to the current millisecond counts as past; a null startTime
            // gives false.
            return Instant.now().toEpochMilli().let { now ->
                startTime?.let { startTime -> startTime <= now } ?: false
            }
        }

    /**
     * Depends only on the status's happened flag, not on the times.
     */
    fun isEventHappened(): Boolean =
        eventStatus.happened

    fun isTeachingEvent(): Boolean =
        EventType.TEACHING == eventType

    /**
     * Only TEACHING and ATTEMPT qualify; every other EventType returns false.
     */
    fun isTeachingOrContactEvent(): Boolean =
        EventType.TEACHING == eventType || EventType.ATTEMPT == eventType
}
