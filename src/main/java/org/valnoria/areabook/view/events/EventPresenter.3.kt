package org.valnoria.areabook.view.events

import java.time.DayOfWeek
import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.event.EventMonthlyRepeatType
import org.valnoria.areabook.data.dto.event.EventRepeatInfo
import org.valnoria.areabook.data.dto.event.EventRepeatableInfo
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.monthlyOnLastWeekdayString
import org.valnoria.areabook.util.monthlyOnWeekdayString
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtListener
import org.valnoria.areabook.view.events.repeat.EventRepeatType
import org.valnoria.areabook.view.events.repeat.EventRepeatTypeOption
import org.valnoria.areabook.view.util.toResourceString

@Suppress("NAME_SHADOWING")
class EventPresenter : PersonSelectionEditPresenter(),
    EventReportStatusListener,
    EventPersonTaughtListener,
    EventPersonContactedListener,
    GVSGPersonHeaderListener {

    private lateinit var eventView: EventView
    private lateinit var eventRouter: EventRouter

    private var selectedRepeatType: EventRepeatType = EventRepeatType.NO_REPEAT
    var repeatEventChangesChoiceIndex: Int = 0
    /**
     * -1 until an interval is chosen.
     */
    private var selectedRepeatInterval: Int = -1
    private var selectedRepeatDaysOfWeek: ArrayList<DayOfWeek>? = null
    private var selectedMonthlyRepeatType: EventMonthlyRepeatType? = null

    var eventLoaded = false
    var originalRepeatableInfo: EventRepeatableInfo? = null
    val eventPeoplePersonIds: ArrayList<String> = ArrayList()

    var anyPersonNotFullAbpPrivacyLevel: Boolean = false
    var selectedNotificationMinutes: Long? = null

    /**
     * Null or empty gives "no repeat" and all 7 days gives "daily". Otherwise the short day names
     * are joined with commas, as in "Mon, Wed".
     */
    private fun getRepeatDaysOfWeekString(): String {
        return when {
            selectedRepeatDaysOfWeek.isNullOrEmpty() -> toResourceString(R.string.no_repeat)
            selectedRepeatDaysOfWeek?.size == 7 -> toResourceString(R.string.daily)
            else -> selectedRepeatDaysOfWeek!!.joinToString(", ") {
                it.getShortDisplayName()
            }
        }
    }

    /**
     * Caps how far the repeat end date may be set, measured from the event date: 3 months for
     * daily, 6 for weekly and custom day or week, 12 for monthly, 2 years for yearly. For example,
     * a daily event may repeat until 3 months after its date. Returns null while no event date is
     * set.
     */
    private fun getMaxEndRepeatDate(): LocalDate? {
        return when (selectedRepeatType) {
            EventRepeatType.DAY -> eventView.eventDate?.plusMonths(3)
            EventRepeatType.WEEK -> eventView.eventDate?.plusMonths(6)
            EventRepeatType.MONTH -> eventView.eventDate?.plusMonths(12)
            EventRepeatType.CUSTOM_MONTH -> eventView.eventDate?.plusMonths(12)
            EventRepeatType.YEAR -> eventView.eventDate?.plusYears(2)
            EventRepeatType.CUSTOM_DAY -> eventView.eventDate?.plusMonths(6)
            EventRepeatType.CUSTOM_WEEK -> eventView.eventDate?.plusMonths(6)
            else -> eventView.eventDate?.plusMonths(3)
        }
    }

    private fun getEventRepeatTypeOptions(): List<EventRepeatTypeOption> {
        val regularRepeatOptions = listOf(
            EventRepeatTypeOption(EventRepeatType.NO_REPEAT, toResourceString(R.string.does_not_repeat)),
            EventRepeatTypeOption(EventRepeatType.DAY, toResourceString(R.string.every_day)),
            EventRepeatTypeOption(EventRepeatType.WEEK, toResourceString(R.string.every_week)),
            EventRepeatTypeOption(EventRepeatType.MONTH, toResourceString(R.string.every_month)),
            EventRepeatTypeOption(EventRepeatType.YEAR, toResourceString(R.string.every_year))
        )

        val customRepeatOptions = if (selectedRepeatType in listOf(
                EventRepeatType.CUSTOM_DAY,
                EventRepeatType.CUSTOM_WEEK,
                EventRepeatType.CUSTOM_MONTH
            )
        ) {
            // A selected custom type is listed first under its own label, so the current choice
            // shows, and the trailing custom entry keeps that same type.
            listOf(EventRepeatTypeOption(selectedRepeatType, getRepeatLabel())) +
                regularRepeatOptions +
                EventRepeatTypeOption(selectedRepeatType, toResourceString(R.string.custom_with_ellipsis))
        } else {
            // With no custom type selected, the custom entry starts as CUSTOM_WEEK.
            regularRepeatOptions +
                EventRepeatTypeOption(EventRepeatType.CUSTOM_WEEK, toResourceString(R.string.custom_with_ellipsis))
        }

        return customRepeatOptions
    }

    private fun getRepeatLabel(): String {
        return when (selectedRepeatType) {
            EventRepeatType.CUSTOM_DAY -> toResourceString(R.string.every_num_days, selectedRepeatInterval)
            EventRepeatType.CUSTOM_WEEK -> {
                // An interval of 1, or the -1 default, reads as plain weekly.
                if (selectedRepeatInterval > 1) {
                    toResourceString(R.string.every_num_weeks_on, selectedRepeatInterval, getRepeatDaysOfWeekString())
                } else {
                    toResourceString(R.string.weekly_on, getRepeatDaysOfWeekString())
                }
            }
            EventRepeatType.CUSTOM_MONTH -> {
                // An interval above 1 ignores the monthly repeat type. At 1 the label comes from
                // the event date, which must then be set.
                if (selectedRepeatInterval > 1) {
                    toResourceString(R.string.every_num_months, selectedRepeatInterval)
                } else {
                    if (selectedMonthlyRepeatType == EventMonthlyRepeatType.WEEKDAY_NUM) {
                        getMonthlyOnWeekdayString(eventView.eventDate!!)!!
                    } else if (selectedMonthlyRepeatType == EventMonthlyRepeatType.LAST_WEEKDAY) {
                        getMonthlyOnLastWeekdayString(eventView.eventDate!!)!!
                    } else toResourceString(R.string.monthly)
                }
            }
            else -> getEventRepeatTypeOptions().first { it.type == selectedRepeatType }.displayName
        }
    }

    private fun getRepeatInfo(): EventRepeatInfo {
        return EventRepeatInfo(
            repeatType = selectedRepeatType,
            repeatDaysOfWeek = selectedRepeatDaysOfWeek.takeIf { eventView.isDateSet },
            monthlyRepeatType = selectedMonthlyRepeatType.takeIf { eventView.isDateSet },
            repeatInterval = selectedRepeatInterval
        )
    }

    private val reschedulingEvent: Boolean
        get() = eventRouter.rescheduledEventId != null
    private val duplicatingEvent: Boolean
        get() = eventRouter.duplicatedEventId != null

    override fun onViewStarted() {
        val noteFromQuickNote = eventRouter.noteFromQuickNote
        // Runs on every start, even when the event is already loaded.
        if (!noteFromQuickNote.isNullOrBlank()) {
            eventView.showNotesFromQuickNote()
        }

        // Event already loaded, nothing more to do
        if (eventLoaded) {
            return
        }

        // Rescheduling and duplicating start from an existing event, so they load through
        // loadEvent even when adding.
        if (eventRouter.isAddEvent && !reschedulingEvent && !duplicatingEvent) {
            loadNewEvent()
        } else {
            loadEvent()
        }
    }

    private fun loadNewEvent() {
        doAsync {
            getEventInfoForNewEvent()
        }.onSuccess { eventInfo ->
            eventView.bindEventInfo(eventInfo)
            bindNotification(eventInfo)
            bindConflictingEvent(eventInfo)

            // Add initial person if set from the router
            if (eventRouter.initialPersonId != null) {
                // The principle, content, inspiration and nurture steps below all refer to this
                // person, so the id is added and shown first.
                eventPeoplePersonIds.add(eventRouter.initialPersonId!!)
                showPersonsByIds("people")
                if (eventRouter.initialPrincipleId != null && eventRouter.initialPrincipleName != null) {
                    handleEventPrinciplesResult(
                        personId = eventRouter.initialPersonId!!,
                        selectedPrinciples = listOf(IdName(eventRouter.initialPrincipleId!!, eventRouter.initialPrincipleName)),
                        addPrinciplesToAllPeople = false
                    )
                }
                if (eventRouter.initialContentList != null) {
                    handleInitialContentList(
                        personId = eventRouter.initialPersonId!!,
                        contentLinks = eventRouter.initialContentList
                    )
                }
                if (eventRouter.sentInspirationUrl != null) {
                    handleSentInspiration()
                }
                if (eventRouter.nurtureMessageTemplateId != null) {
                    handleNurtureMessageTemplate()
                }
            } else {
                // With no initial person, the people list is still bound as empty.
                eventView.bindEventPeople(emptyList())
            }

            if (eventRouter.eventType.isOtherType()) {
                eventView.selectEventType(eventRouter.eventType)
            }

            eventView.bindEventMembers(emptyList())

            // Runs after people are added so the privacy level reflects them.
            updatePrivacyLevel()

            eventRouter.preSetTitle?.let {
                if (it.isNotBlank()) {
                    eventView.bindEventTitle(it)
                }
            }

            eventRouter.noteFromQuickNote?.let {
                if (it.isNotBlank()) {
                    eventView.bindNoteFromQuickNote(it)
                }
            }

            // Set only on success, so a failed load is retried on the next start.
            eventLoaded = true
        }.onError {
            Logs.e("Error loading new event info", it)
            showLoadingError()
        }
    }
}
