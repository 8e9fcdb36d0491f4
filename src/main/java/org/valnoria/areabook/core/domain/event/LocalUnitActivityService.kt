/*
 * Stores and reads local unit activities through the database's DAO and turns a chosen activity
 * into a saved event. An on/off setting is kept in preferences and mirrored into a StateFlow, so
 * the UI can observe it. Creating an event gathers the listed people and the activity's church
 * unit, then hands an EventInfo to EventService.
 */
package org.valnoria.areabook.core.domain.event

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.data.dto.churchactivity.LocalUnitActivityLinkSource
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.LocalUnitActivity

/**
 * Prefix for activity links; the id and the link source's suffix are joined onto it.
 */
private const val BASE_LOCAL_UNIT_ACTIVITY_URL = "https://local.churchofjesuschrist.org/e"

class LocalUnitActivityService @Inject constructor(
    private val preferences: Preferences,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val eventService: EventService,
    private val personService: PersonService,
    private val churchUnitService: ChurchUnitService,
) {
    /**
     * A getter rather than a stored value, so each access reads the wrapper's current database.
     */
    private val localUnitActivityDao
        get() = areaBookDatabaseWrapper.database.localUnitActivityDao

    var localUnitActivitiesEnabled: Boolean
        get() = preferences.localUnitActivitiesEnabled ?: false
        set(value) {
            preferences.localUnitActivitiesEnabled = value
            // Only changes made through this setter reach the flow; writing the preference
            // directly leaves the flow stale.
            _localUnitActivitiesEnabledFlow.value = value
        }
    /**
     * Seeded from preferences once, at construction; it must stay declared after the property
     * whose getter it calls.
     */
    private val _localUnitActivitiesEnabledFlow = MutableStateFlow(localUnitActivitiesEnabled)
    val localUnitActivitiesEnabledFlow get() = _localUnitActivitiesEnabledFlow

    fun getLocalUnitActivityWithLoadedDataFlow(localUnitActivityId: String) =
        localUnitActivityDao.findLocalUnitActivityWithLoadedDataByIdFlow(localUnitActivityId)

    suspend fun insertLocalUnitActivities(localUnitActivities: List<LocalUnitActivity>) {
        localUnitActivityDao.insertAll(localUnitActivities)
    }

    fun deleteByUnitIds(unitIds: List<Long>) {
        localUnitActivityDao.deleteLocalUnitActivitiesByUnitIds(unitIds)
    }

    fun getFutureLocalUnitActivitiesFlow() = localUnitActivityDao.findAllFutureActivitiesFlow()
    fun getFutureLocalUnitActivityCountFlow() = localUnitActivityDao.countFutureLocalUnitActivitiesFlow()

    /**
     * Saves a local unit activity as an event, linked to the given people and the activity's church unit.
     */
    suspend fun createLocalUnitActivityEvent(activity: LocalUnitActivity, personIds: List<String>) {
        // An empty id list skips the query; otherwise first() takes one snapshot of the flow
        // rather than watching it.
        val people = if (personIds.isEmpty()) {
            emptyList()
        } else {
            personService.getPeopleByIdsFlow(personIds).first()
        }
        // The unit may not be found, leaving the event's unitId null.
        val churchUnit = churchUnitService.getChurchUnitByUnitNumber(activity.unitNumber)
        val eventInfo = EventInfo(
            eventId = null,
            eventType = EventType.LOCAL_UNIT_ACTIVITY,
            startTime = activity.startTime,
            endTime = activity.endTime,
            reminderMinutes = null,
            people = people,
            eventTitle = activity.name,
            lessonPlan = activity.description,
            unitId = churchUnit?.id,
            localUnitActivityId = activity.id,
        )

        // The activity name is also the fallback title, so a blank title still falls back to it.
        eventService.saveEvent(eventInfo, quickNoteId = null, fallbackEventTitle = activity.name)
    }

    fun getLocalUnitActivityUrl(localUnitActivityId: String, linkSource: LocalUnitActivityLinkSource): String {
        // For id "abc", the result is the base, then "/abc", then icidValue with no separator
        // added.
        return "${BASE_LOCAL_UNIT_ACTIVITY_URL}/${localUnitActivityId}${linkSource.icidValue}"
    }
}
