/*
 * Holds a synced calendar event with its times, texts, flags, type, status and contact type, and
 * maps most fields to JSON through converters or renamed keys. Reminder time and duration are
 * derived from startTime, endTime and reminderMinutes, and small helpers classify the event by its
 * type and status.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.time.Duration
import org.valnoria.areabook.data.converters.ContactTypeJsonConverter
import org.valnoria.areabook.data.converters.EventStatusJsonConverter
import org.valnoria.areabook.data.converters.EventTypeJsonConverter
import org.valnoria.areabook.data.converters.IntToBooleanJsonConverter
import org.valnoria.areabook.data.converters.IntToBooleanNullableJsonConverter
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.event.EventType

class Event: org.valnoria.areabook.data.entities.BaseSyncEntity() {

    @Expose var modBy: String? = null
    @Expose var subject: String? = null
    @Expose var location: String? = null
    @Expose var startTime: Long? = null
    @Expose var endTime: Long? = null
    /**
     * The JSON keys are swapped here: lessonReport maps to the key lessonPlan, and lessonPlan
     * below maps to the key note.
     */
    @SerializedName("lessonPlan")
    @Expose var lessonReport: String? = null
    @SerializedName("note")
    @Expose var lessonPlan: String? = null
    @SerializedName("repeatingGuid")
    @Expose var repeatingId: String? = null

    @Expose
    var reminderMinutes: Long? = null

    private var reminderTime: Long? = null

    fun setReminderTime(reminderTime: Long?) {
        this.reminderTime = reminderTime
    }

    /**
     * Derives the reminder by subtracting reminderMinutes, converted to milliseconds, from
     * startTime, or returns null if either is missing; for example a startTime of 3,600,000 and 15
     * minutes give 3,600,000 - 900,000 = 2,700,000.
     */
    fun getReminderTime(): Long? {
        return if (startTime == null || reminderMinutes == null || startTime == null) null
        else startTime!! - reminderMinutes!! * 60 * 1000
    }

    /**
     * These flags are read through IntToBooleanJsonConverter under the ownerYN, backupYN and
     * lessonYN keys.
     */
    @Expose
    @JsonAdapter(IntToBooleanJsonConverter::class)
    @SerializedName("ownerYN")
    var isOwner: Boolean = false

    @Expose
    @JsonAdapter(IntToBooleanJsonConverter::class)
    @SerializedName("backupYN")
    var isBackup: Boolean = false

    @Expose
    @JsonAdapter(IntToBooleanJsonConverter::class)
    @SerializedName("lessonYN")
    var isLesson: Boolean = false

    @Expose
    @JsonAdapter(EventTypeJsonConverter::class)
    var eventType: EventType = EventType.OTHER

    @Expose
    @JsonAdapter(EventStatusJsonConverter::class)
    var lessonStatus: EventStatus = EventStatus.UNREPORTED

    val isEventHappened: Boolean
        get() = EventStatus.HAPPENED == lessonStatus

    /**
     * Nullable unlike the other flags, so an absent attemptedYN value can stay null.
     */
    @Expose
    @JsonAdapter(IntToBooleanNullableJsonConverter::class)
    @SerializedName("attemptedYN")
    var isAttempted: Boolean? = null

    var loadedIsEndOfSeries: Boolean? = null

    @Expose
    @JsonAdapter(ContactTypeJsonConverter::class)
    @SerializedName("contactTypeId")
    var contactType: ContactType = ContactType.IN_PERSON

    @Expose
    var nurtureTemplateId: Long? = null

    fun isTeachingEvent(): Boolean {
        return eventType == EventType.TEACHING
    }

    /**
     * True only for the TEACHING and ATTEMPT types.
     */
    fun isTeachingOrContactEvent(): Boolean {
        return eventType == EventType.TEACHING
                || eventType == EventType.ATTEMPT
    }

    /**
     * Returns end minus start when both are set and Duration.ZERO otherwise; for example a start
     * of 1,000,000 and an end of 4,600,000 give one hour.
     */
    fun getDuration(): Duration =
        startTime?.let { start ->
            endTime?.let {
                Duration.ofMillis(it - start)
            }
        } ?: Duration.ZERO
}
