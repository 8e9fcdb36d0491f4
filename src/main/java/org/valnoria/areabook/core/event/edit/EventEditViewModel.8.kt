package org.valnoria.areabook.core.event.edit

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import java.time.LocalDate
import java.time.LocalTime
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.teaching.TeachingItemService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalTime
import org.valnoria.areabook.core.navigation.BundleConstants
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.edit.EditViewModel

class EventEditViewModel @Inject internal constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val teachingItemService: TeachingItemService,
    private val personDataLoadService: PersonDataLoadService,
) : AppViewModel(application, savedStateHandle), EditViewModel {

    private var eventId: String? = savedStateHandle[BundleConstants.EVENT_ID]

    private val duplicatedEventId: String? = savedStateHandle[BundleConstants.DUPLICATED_EVENT_ID]

    private val isOpenedWhenPersonContacted: Boolean =
        savedStateHandle[BundleConstants.IS_OPENED_WHEN_PERSON_CONTACTED] ?: false

    private val isDateSelectedFlow = MutableStateFlow(false)
    private val selectedDateFlow = MutableStateFlow<LocalDate?>(null)
    private val selectedStartTimeFlow = MutableStateFlow<LocalTime?>(null)
    private val selectedEndTimeFlow = MutableStateFlow<LocalTime?>(null)

    private val savedSelectedPrinciplesMapFlow = MutableStateFlow<Map<String, ArrayList<TeachingItemInfo>>?>(null)
    private val savedSelectedCommitmentsMapFlow = MutableStateFlow<Map<String, ArrayList<TeachingItemInfo>>?>(null)
    private val savedSelectedContentMapFlow = MutableStateFlow<Map<String, ArrayList<TeachingItemInfo>>?>(null)

    private val personDataPrivacyLevelMap: MutableMap<String, PrivacyLevel> = HashMap()
    private val teachingItemLessonMap: MutableMap<String, Int?> = HashMap()

    private fun loadEventTimes(eventInfo: EventInfo) {
        isDateSelectedFlow.value = eventInfo.startTime != null

        // On an existing event opened from a person contact, the date and both times are reset to
        // now and the stored times are ignored. isDateSelectedFlow still follows the stored start
        // time.
        if (isOpenedWhenPersonContacted && eventId != null) {
            selectedDateFlow.value = LocalDate.now()
            selectedStartTimeFlow.value = LocalTime.now()
            selectedEndTimeFlow.value = LocalTime.now()
            return
        }

        // Rescheduling or scheduling the next appointment leaves the date and time flows null so
        // that new values must be picked.
        if (reschedulingEvent || schedulingNextAppointment) {
            return
        }

        eventInfo.startTime?.let {
            selectedDateFlow.value = it.toLocalDate()
            selectedStartTimeFlow.value = it.toLocalTime()
        }

        eventInfo.endTime?.let {
            selectedEndTimeFlow.value = it.toLocalTime()
        }
    }

    private suspend fun loadInitialTeachingItems() {
        if (initialTeachingItemsLoaded || schedulingNextAppointment) {
            return
        }

        val eventIdToRetrieve = eventIdForLoading
        // With no event to read from there is nothing to load, so the flag is set to stop later
        // calls from repeating the check.
        if (eventIdToRetrieve == null) {
            initialTeachingItemsLoaded = true
            return
        }

        val tempSavedSelectedPrinciplesMap = HashMap<String, ArrayList<TeachingItemInfo>>()
        val tempSavedSelectedCommitmentsMap = HashMap<String, ArrayList<TeachingItemInfo>>()
        val tempSavedSelectedContentMap = HashMap<String, ArrayList<TeachingItemInfo>>()

        teachingItemService.getAllTeachingItemsForPersonsOnEvent(eventIdToRetrieve)
            .groupBy { it.personId }
            .forEach { (personId, teachingItems) ->
                val loadedPerson =
                    personDataLoadService.createPersonLoadBuilder(personId)
                        .withHousehold()
                        .withCountry()
                        .load()

                loadedPerson?.loadedPrivacyLevel?.let {
                    personDataPrivacyLevelMap.put(personId, it)
                }

                // Lesson numbers are cached per teaching item id
                teachingItems.forEach { teachingItem ->
                    if (teachingItemLessonMap[teachingItem.id] == null) {
                        teachingItemLessonMap[teachingItem.id] =
                            teachingItemService.getLessonNumberForTeachingItemId(teachingItem.id)
                    }
                    teachingItem.loadedLesson = teachingItemLessonMap[teachingItem.id]
                }

                val principles =
                    teachingItems.filter { it.type == TeachingItemType.PRINCIPLE }
                        .filter { it.isCore || loadedPerson?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP }
                tempSavedSelectedPrinciplesMap[personId] = principles.toArrayList()

                // A duplicated event does not carry over commitments, so the commitments flow
                // stays null and no commitment statuses are loaded.
                if (duplicatedEventId == null) {
                    val commitments =
                        teachingItems.filter { it.type == TeachingItemType.COMMITMENT }
                    tempSavedSelectedCommitmentsMap[personId] = commitments.toArrayList()
                }

                val contentShares =
                    teachingItems.filter { it.type == TeachingItemType.CONTENT_SHARE }
                tempSavedSelectedContentMap[personId] = contentShares.toArrayList()
            }

        // Each flow is assigned only when at least one person was found. Otherwise it keeps its
        // earlier value, null on a first load, and never becomes an empty map.
        if (tempSavedSelectedPrinciplesMap.isNotEmpty()) {
            savedSelectedPrinciplesMapFlow.value = tempSavedSelectedPrinciplesMap
        }

        if (tempSavedSelectedCommitmentsMap.isNotEmpty()) {
            savedSelectedCommitmentsMapFlow.value = tempSavedSelectedCommitmentsMap
            loadSelectedCommitmentStatuses(tempSavedSelectedCommitmentsMap)
        }

        if (tempSavedSelectedContentMap.isNotEmpty()) {
            savedSelectedContentMapFlow.value = tempSavedSelectedContentMap
        }

        // This is set only after every step succeeds, so an exception above lets a later call run
        // the load again.
        initialTeachingItemsLoaded = true
    }

}
