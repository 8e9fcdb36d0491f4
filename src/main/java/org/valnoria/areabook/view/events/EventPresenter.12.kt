package org.valnoria.areabook.view.events

import java.time.DayOfWeek
import kotlinx.coroutines.launch
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.event.ContactEventPerson
import org.valnoria.areabook.data.dto.event.EventMonthlyRepeatType
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtListener
import org.valnoria.areabook.view.events.repeat.EventRepeatType

class EventPresenter : PersonSelectionEditPresenter(), EventReportStatusListener, EventPersonTaughtListener, EventPersonContactedListener, GVSGPersonHeaderListener {
    private lateinit var eventRouter: EventRouter
    private lateinit var eventView: EventView

    private var selectedRepeatType: EventRepeatType = EventRepeatType.NO_REPEAT
    private var selectedMonthlyRepeatType: EventMonthlyRepeatType? = null
    private var selectedRepeatDaysOfWeek: ArrayList<DayOfWeek>? = null
    private var selectedRepeatInterval: Int = 0
    private var selectedNotificationMinutes: Long? = null

    private var eventPeoplePersonIds: ArrayList<String> = ArrayList()
    private var removedEventPeoplePersonIds: ArrayList<String> = ArrayList()

    private var personIdToDelete: String? = null
    private var contentToRemove: TeachingItemInfo? = null
    private var teachingEventPersons: List<TeachingEventPerson> = emptyList()
    private var contactEventPersons: List<ContactEventPerson> = emptyList()

    fun handleNotificationMinutesResult(notificationMinutes: Long?) {
        selectedNotificationMinutes = notificationMinutes
        doAsync(this) {
            getEventInfo(false)
        }
            .onSuccess { eventInfo -> bindNotification(eventInfo) }
            .onError {
                Logs.e("Error loading event info", it)
                eventView.showCompleteActionError()
            }
    }

    private fun refreshConflictingEvent() {
        doAsync(this) {
            getEventInfo(false)
        }
            .onSuccess { eventInfo -> bindConflictingEvent(eventInfo) }
            .onError {
                Logs.e("Error loading event info", it)
                eventView.showCompleteActionError()
            }
    }

    private fun bindRepeat() {
        eventView.bindRepeatLabel(getRepeatLabel())

        if (selectedRepeatType == EventRepeatType.NO_REPEAT) {
            eventView.hideEndRepeatDatePicker()
        } else {

            updateEndRepeatDateMinAndMax()

            if (eventView.endRepeatDate != null) {
                if (eventView.endRepeatDate!!.isAfter(maxEndRepeatDate)) {
                    updateEndRepeatDate()
                }
            } else {
                updateEndRepeatDate()
            }

            eventView.showEndRepeatDatePicker()
        }
    }

    private fun updateEndRepeatDate() {
        val endRepeatDate = when (selectedRepeatType) {
            EventRepeatType.DAY -> eventView.eventDate!!.plusMonths(2)
            EventRepeatType.WEEK -> eventView.eventDate!!.plusMonths(3)
            EventRepeatType.MONTH -> eventView.eventDate!!.plusMonths(6)
            EventRepeatType.YEAR -> eventView.eventDate!!.plusYears(2)
            // custom repeat: the span depends on the monthly or weekly selection and the interval
            else -> when {
                selectedMonthlyRepeatType != null -> when {
                    selectedRepeatInterval == 1 -> eventView.eventDate!!.plusMonths(6)
                    else -> eventView.eventDate!!.plusMonths(12)
                }
                selectedRepeatDaysOfWeek != null -> when {
                    selectedRepeatInterval == 1 -> eventView.eventDate!!.plusMonths(3)
                    else -> eventView.eventDate!!.plusMonths(6)
                }
                else -> eventView.eventDate!!.plusMonths(2)
            }
        }

        updateEndRepeatDateMinAndMax()
        eventView.endRepeatDate = endRepeatDate
    }

    private fun updateEndRepeatDateMinAndMax() {
        eventView.minEndRepeatDate = eventView.eventDate!!
        eventView.maxEndRepeatDate = maxEndRepeatDate!!
    }

    override fun onAddCommitmentsButtonClicked(personId: String) {
        eventView.hideKeyboard()
        val eventId: String? = eventRouter.eventId ?: eventRouter.rescheduledEventId
        eventRouter.moveToEventCommitments(personId, eventId, allowAddCommitmentsToAllPeople, listOf())
    }

    override fun onEditCommitmentsButtonClicked(personId: String, selectedCommitments: List<IdName>) {
        eventView.hideKeyboard()
        val eventId: String? = eventRouter.eventId ?: eventRouter.rescheduledEventId
        eventRouter.moveToEventCommitments(personId, eventId, false, selectedCommitments)
    }

    override fun onDeletePersonIconClicked(personId: String) {
        personIdToDelete = personId
        eventView.showConfirmDelete()
    }

    fun onDeletePersonConfirmed() {
        eventPeoplePersonIds.remove(personIdToDelete)

        personIdToDelete?.let {
            removedEventPeoplePersonIds.add(it)

            if (eventRouter.eventType == EventType.TEACHING) {
                teachingEventPersons = teachingEventPersons.filter { it.person.id != personIdToDelete }
                updatePrivacyLevel()
                bindTeachingEventPeople()
            } else if (eventRouter.eventType == EventType.ATTEMPT) {
                contactEventPersons = contactEventPersons.filter { it.person.id != personIdToDelete }
                updatePrivacyLevel()
                bindContactEventPeople()
            }
            personIdToDelete = null
        }
    }

    override fun onRemoveContentClicked(personId: String, contentId: String) {
        contentToRemove = TeachingItemInfo(id = contentId, personId = personId)
        eventView.showConfirmDelete()
    }

    fun onRemoveContentConfirmed() {
        contentToRemove?.let {
            when (eventType) {
                EventType.TEACHING -> handleTeachingEventContentRemoved(it.personId, it.id)
                else -> handleContactEventContentRemoved(it.personId, it.id)
            }
            contentToRemove = null
        }
    }

    private fun handleContactEventContentRemoved(personId: String, contentId: String) {
        launch { handleContactEventContentRemovedBlock(this@EventPresenter, personId, contentId) }
    }
}
