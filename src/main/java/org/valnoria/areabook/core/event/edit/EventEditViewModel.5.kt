package org.valnoria.areabook.core.event.edit

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.IdName
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.teaching.TeachingItemService
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.event.analytics.EventExistingEventMadeRepeatingAnalyticEvent
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.CustomRepeatRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.completeActionErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel

@HiltViewModel
class EventEditViewModel @Inject constructor(
    private val teachingItemService: TeachingItemService,
    private val dataPrivacyService: DataPrivacyService,
) : AppViewModel(), EditViewModel {

    private var eventId: String? = null
    private val selectedDateFlow = MutableStateFlow(LocalDate.now())
    private val personIdsFlow = MutableStateFlow<List<String>>(listOf())

    private val reportedNoteFlow = MutableStateFlow("")

    private val eventRepeatInfoFlow = MutableStateFlow(RepeatInfo(RepeatType.NONE))
    private val selectedRepeatEndDateFlow = MutableStateFlow<LocalDate?>(null)

    private val personDataPrivacyLevelMap: MutableMap<String, PrivacyLevel> = mutableMapOf()
    private val teachingItemLessonMap: MutableMap<String, Int?> = mutableMapOf()

    private fun handleEventPrinciplesResult(personId: String, principles: List<IdName>, addPrinciplesToAllPeople: Boolean) {
        doAsync(viewModelScope) {
            // Work on a copy so the map held by the flow is never changed in place and the new map
            // is only published once every person is done.
            val map = HashMap(savedSelectedPrinciplesMapFlow.value)

            (if (addPrinciplesToAllPeople) personIdsFlow.value else listOf(personId)).forEach { addPersonId ->
                val currentPrincipleLevelMap = map[addPersonId]?.associate { it.id to it.taughtLevel }

                // Privacy levels are cached per person, and a person the service returns no level
                // for is treated and cached as PROHIBITED.
                var privacyLevel = personDataPrivacyLevelMap[addPersonId]
                if (privacyLevel == null) {
                    privacyLevel = dataPrivacyService.getPrivacyLevelForPerson(addPersonId) ?: PrivacyLevel.PROHIBITED
                    personDataPrivacyLevelMap[addPersonId] = privacyLevel
                }

                // This replaces the person's whole principle list with the chosen principles.
                map[addPersonId] = principles.map { person ->
                    var lessonNumber = teachingItemLessonMap[person.id]
                    if (lessonNumber == null) {
                        lessonNumber = teachingItemService.getLessonNumberForTeachingItemId(person.id)
                        teachingItemLessonMap[person.id] = lessonNumber
                    }

                    person.id.let {
                        TeachingItemInfo(
                            id = it,
                            name = person.name!!,
                            type = TeachingItemType.PRINCIPLE,
                            personId = addPersonId,
                            taughtLevel = currentPrincipleLevelMap?.get(it) ?: TaughtLevel.TAUGHT,
                            isCore = lessonNumber != null,
                            lessonNumber = lessonNumber,
                        )
                    }
                }
                    .filter { privacyLevel == PrivacyLevel.FULL_ABP || it.isCore }
                    .toArrayList()
            }

            savedSelectedPrinciplesMapFlow.value = map
        }.onError {
            // On failure no person's principles are saved.
            Logs.e("Error updating principles result", it)
            dialogStateFlow.value = completeActionErrorDialogState
        }
    }

    private fun handleEventRepeatDialogChoice(selectedChoiceIndex: Int) {
        // custom
        if (selectedChoiceIndex == eventRepeatTypeOptions.lastIndex) {
            val selectedDate = selectedDateFlow.value
            val repeatInfo = eventRepeatInfoFlow.value

            // The custom screen starts from the current date and repeat settings.
            navigate(CustomRepeatRoute(selectedDate, repeatInfo))
        } else {
            // Only the repeat type changes; the other repeat settings are kept.
            eventRepeatInfoFlow.value = eventRepeatInfoFlow.value.copy(repeatType = eventRepeatTypeOptions[selectedChoiceIndex].type)
            selectedRepeatEndDateFlow.value = endRepeatDate
        }
    }

    private fun handleEventRepeatResult(repeatInfo: RepeatInfo) {
        eventRepeatInfoFlow.value = repeatInfo
        selectedRepeatEndDateFlow.value = endRepeatDate

        // Send analytic event when made repeating
        if (eventId != null && originalRepeatableInfo == null) {
            Analytics.postEvent(
                EventExistingEventMadeRepeatingAnalyticEvent(
                    repeatInfo
                )
            )
        }
    }

    private fun handleInitialContentList(personId: String, contentLinks: ArrayList<TeachingItemInfo>? = null) {
        // Without content links the note and content stay untouched.
        contentLinks ?: return

        reportedNoteFlow.value = toResourceString(
            R.string.shared_content,
            contentLinks.joinToString(", ") { it.name }
        )
        // Content goes only to this person, not to everyone on the event.
        handleEventContent(personId, contentLinks, addContentToAllPeople = false)
    }
}
