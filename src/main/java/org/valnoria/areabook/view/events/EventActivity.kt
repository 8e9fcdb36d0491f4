/*
 * Hosts an EventFragment that adds or edits an event, and builds its whole setup from the
 * launching Intent's extras, read afresh by the getters on every access. The companion start
 * methods are the only shown writers of those extras, and every one of them sets EVENT_TYPE, which
 * the eventType getter casts without a null check. Router methods open picker screens under a
 * RequestCode. The matching RequestCode case in onActivityResult unpacks the returned Intent and
 * passes the values to the fragment's handler. Two @State fields are kept across recreation: a
 * one-time reset flag, and the person who is waiting for a link result.
 */
package org.valnoria.areabook.view.events

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.evernote.android.state.State
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.event.EventRepeatInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.event.CurrentEventService
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.events.commitments.EventCommitmentsActivity
import org.valnoria.areabook.view.events.principles.EventPrinciplesActivity
import org.valnoria.areabook.view.events.readonly.EventReadOnlyActivity
import org.valnoria.areabook.view.events.repeat.EventRepeatActivity
import org.valnoria.areabook.view.notification.NotificationMinutesActivity
import org.valnoria.areabook.view.util.toToolbarTitleId

/**
 * These keys hold the same string values as the companion's public constants, so an extra written
 * under either name reads back the same.
 */
private const val INTENT_EVENT_ID = "event_id"
private const val INTENT_START_DATE = "start_date"
private const val INTENT_START_TIME = "start_time"
private const val INTENT_EVENT_STATUS = "event_status"
private const val INTENT_OLD_EVENT_TYPE = "old_event_type"
private const val INTENT_CHANGING_EVENT_TYPE = "changing_event_type"
private const val INTENT_CONTENT_LINKS = "event_contact_links"
private const val INTENT_TITLE_FOR_EVENT = "INTENT_TITLE_FOR_EVENT"
private const val INTENT_START_IN_PAST = "start_in_past"
private const val INTENT_CONTACT_TYPE = "contact_type"
private const val INTENT_DUPLICATED_EVENT_ID = "duplicated_event_id"
private const val INTENT_RESCHEDULED_EVENT_ID = "rescheduled_event_id"
private const val INTENT_PRINCIPLE_ID = "principle_id"
private const val INTENT_PRINCIPLE_NAME = "principle_name"
private const val INTENT_SENT_INSPIRATION_URL = "sent_inspiration_url"
private const val INTENT_NURTURE_MESSAGE_TYPE_DESCRIPTION = "nurture_message_type_description"
private const val INTENT_NURTURE_MESSAGE_TEMPLATE_ID = "nurture_message_template_id"
private const val INTENT_INITIAL_PERSON_ID = "initial_person_id"
private const val INTENT_EVENT_TYPE = "event_type"
private const val INTENT_NOTE_FROM_QUICK_NOTE = "INTENT_NOTE_FROM_QUICK_NOTE"
private const val INTENT_ID_FROM_QUICK_NOTE = "INTENT_ID_FROM_QUICK_NOTE"

@AndroidEntryPoint
class EventActivity : Hilt_EventActivity<ActivityEditBinding>(), EventRouter {

    @Inject
    lateinit var currentEventService: CurrentEventService

    /**
     * Title, note and id that a quick-note launch sets through startAddEventWithTitle or
     * startAddEventForQuickNoteList.
     */
    override val preSetTitle: String? get() = intent.getStringExtra(INTENT_TITLE_FOR_EVENT)

    override val noteFromQuickNote: String? get() = intent.getStringExtra(INTENT_NOTE_FROM_QUICK_NOTE)

    override val idFromQuickNote: String? get() = intent.getStringExtra(INTENT_ID_FROM_QUICK_NOTE)

    /**
     * Null for every launch except startEditEvent and startEditEventWithChangedType, and this null
     * is what makes isAddEvent true.
     */
    override val eventId: String? get() = intent.getStringExtra(EVENT_ID)

    override val rescheduledEventId: String? get() = intent.getStringExtra(RESCHEDULED_EVENT_ID)

    override val duplicatedEventId: String? get() = intent.getStringExtra(DUPLICATED_EVENT_ID)

    /**
     * Defaults to false, so only startEditEventWithChangedType turns on type-changing mode.
     */
    override val isChangingEventType: Boolean get() = intent.getBooleanExtra(CHANGING_EVENT_TYPE, false)

    /**
     * The cast is to a nullable type, so a missing extra yields null instead of throwing.
     */
    override val oldEventType: EventType? get() = intent.getSerializableExtra(OLD_EVENT_TYPE) as EventType?

    override val eventType: EventType get() = intent.getSerializableExtra(EVENT_TYPE) as EventType

    /**
     * The safe cast yields null when the extra is absent or was stored as null, as startEditEvent
     * does with its default status.
     */
    override val eventStatus: EventStatus? get() = intent.getSerializableExtra(EVENT_STATUS) as? EventStatus

    /**
     * getLongExtra with a default of 0 never returns null, so a launch without a start time or
     * date reports 0 here rather than null.
     */
    override val initialStartTime: Long? get() = intent.getLongExtra(EVENT_START_TIME, 0)

    override val initialStartDate: Long? get() = intent.getLongExtra(EVENT_START_DATE, 0)

    override val initialContactType: ContactType? get() = intent.getSerializableExtra(CONTACT_TYPE) as? ContactType

    override val isEventInitialStartInPast: Boolean get() = intent.getBooleanExtra(START_IN_PAST, false)

    override val sentInspirationUrl: String? get() = intent.getStringExtra(SENT_INSPIRATION_URL)

    /**
     * Maps 0 to null. A missing extra reads as 0 and becomes null, while an id such as 42 passes
     * through, so 0 can never be used as a real template id.
     */
    override val nurtureMessageTemplateId: Long? get() = intent.getLongExtra(NURTURE_MESSAGE_TEMPLATE_ID, 0).takeIf { id -> id != 0L }

    override val nurtureMessageTypeDescription: String? get() = intent.getStringExtra(NURTURE_MESSAGE_TYPE_DESCRIPTION)

    override val initialPersonId: String? get() = intent.getStringExtra(INITIAL_PERSON_ID)

    override val initialPrincipleId: String? get() = intent.getStringExtra(PRINCIPLE_ID)

    override val initialPrincipleName: String? get() = intent.getStringExtra(PRINCIPLE_NAME)

    /**
     * This is an unchecked cast of the Serializable extra. It is null unless
     * startAddEventForPersonAndContentAndContactTypeAndTimeAndStatus supplied the list.
     */
    override val initialContentList: ArrayList<TeachingItemInfo>?
        get() = (intent.getSerializableExtra(EVENT_CONTACT_LINKS)
                as ArrayList<TeachingItemInfo>?)

    /**
     * Duplicate and reschedule launches pass no EVENT_ID, so they also count as adds.
     */
    override val isAddEvent: Boolean get() = eventId == null

    /**
     * Starts false on a fresh launch. onCreate sets it to true after clearing, and it is kept as
     * instance state.
     */
    @State
    var newCustomCommitmentsAndPrinciplesReset: Boolean = false

    /**
     * Set by moveToGospelLibraryLinks and read when the GOSPEL_LIBRARY_LINK result arrives,
     * because that result Intent carries no person id of its own.
     */
    @State
    var personToAddContent: String? = null

    /**
     * Add and edit are reported as different navigation screens, based only on whether an event id
     * was passed.
     */
    override val navigationScreen: NavigationScreen
        get() = if (isAddEvent) NavigationScreen.ADD_EVENT else NavigationScreen.EDIT_EVENT

    override val toolbarTitleId: Int
        get() = eventType.toToolbarTitleId(isAddEvent)

    /**
     * Casts the base binding to this activity's layout type to reach the toolbar included in it.
     */
    override val toolbar: Toolbar
        get() = (binding as ActivityEditBinding).toolbarEdit.editToolbar

    /**
     * Does nothing when the hosted fragment is missing or is not an EventFragment. Every result
     * handler below follows the same rule.
     */
    override fun addSelectedPersonIds(
        ids: List<String>,
        type: String?,
    ) {
        (fragment as? EventFragment)
            ?.addSelectedPersonIds(ids, type)
    }

    override fun moveToEventPrinciples(
        personId: String,
        eventId: String?,
        allowAddPrinciplesToAllPeople: Boolean,
        selectedPrinciples: List<IdName>
    ) {
        // Copies the current selection into a new mutable list so the picker starts from it. The
        // picker's answer comes back through onActivityResult under EVENT_PRINCIPLES.
        EventPrinciplesActivity.startForResult(this, RequestCode.EVENT_PRINCIPLES, personId, eventId, selectedPrinciples.toMutableList(), allowAddPrinciplesToAllPeople)
    }

    override fun moveToEventCommitments(
        personId: String,
        eventId: String?,
        allowAddCommitmentsToAllPeople: Boolean,
        selectedCommitments: List<IdName>
    ) {
        // Works like the principles picker, but its result is routed under EVENT_COMMITMENTS.
        EventCommitmentsActivity.startForResult(this, RequestCode.EVENT_COMMITMENTS, personId, eventId, selectedCommitments.toMutableList(), allowAddCommitmentsToAllPeople)
    }

    override fun moveToEventRepeat(eventDate: LocalDate, repeatInfo: EventRepeatInfo?) {
        // The result is later parsed with EventRepeatActivity.getResult in
        // handleEventRepeatResult.
        EventRepeatActivity.startForResult(this, RequestCode.EVENT_REPEAT, eventDate, repeatInfo)
    }

    override fun moveToNotificationMinutes(selectedNotificationMinutes: Long?) {
        // A null selection is passed through as-is to the minutes picker.
        NotificationMinutesActivity.startForResult(
            this,
            RequestCode.NOTIFICATION_MINUTES,
            selectedNotificationMinutes
        )
    }

    override fun moveToReadOnlyEvent(eventId: String, eventType: EventType) {
        // This is a plain start, so no result comes back for this screen.
        EventReadOnlyActivity.start(this, eventId, eventType)
    }

    /**
     * The link picker's result comes back as GOSPEL_LIBRARY_LINK, as an activity result would.
     */
    private val gospelLibraryLinkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The launcher is created as a property initializer, so it is registered before the
        // activity starts, as the Activity Result API requires. It then reuses the RequestCode
        // routing in onActivityResult.
        onActivityResult(RequestCode.GOSPEL_LIBRARY_LINK, it.resultCode, it.data)
    }

    override fun moveToGospelLibraryLinks(personId: String): Boolean {
        // The person is stored before the link screen opens, so the id is in place when the result
        // comes back.
        personToAddContent = personId
        var opened = true
        // The failure callback sets opened to false. The returned value reflects a failure only if
        // that callback runs before openGospelLibraryLinking returns.
        externalIntentUtil.openGospelLibraryLinking(this, gospelLibraryLinkLauncher) { opened = false }
        return opened
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so a flag restored from saved state is already true and the
        // clearing is skipped.
        if (!newCustomCommitmentsAndPrinciplesReset) {
            // Clear newly created custom commitments and principles only once,
            // not again after the activity state is restored.
            currentEventService.clearNewCustomCommitments()
            currentEventService.clearNewCustomPrinciples()

            newCustomCommitmentsAndPrinciplesReset = true
        }
    }

    override fun createFragment(): Fragment {
        // Every result handler casts the hosted fragment to EventFragment, so this fragment type
        // is what makes results reach it.
        return EventFragment.newInstance()
    }

    /**
     * This overload takes a RequestCode, not the platform's int code. Codes not listed fall
     * through to the base class.
     */
    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.EVENT_PRINCIPLES -> handleEventPrinciplesResult(resultCode, data)
            RequestCode.EVENT_COMMITMENTS -> handleEventCommitmentsResult(resultCode, data)
            RequestCode.EVENT_REPEAT -> handleEventRepeatResult(resultCode, data)
            RequestCode.NOTIFICATION_MINUTES -> handleNotificationMinutesResult(resultCode, data)
            // Passes the person stored when the link screen opened. This may be null if no link
            // screen was opened through moveToGospelLibraryLinks.
            RequestCode.GOSPEL_LIBRARY_LINK -> handleGospelLibraryResult(resultCode, data, personToAddContent)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleEventPrinciplesResult(resultCode: Int, data: Intent?) {
        // Ignores cancelled results and results with no data.
        if (resultCode == Activity.RESULT_OK && data != null) {
            (fragment as? EventFragment)?.handleEventPrinciplesResult(
                data.getStringExtra("person_id")
                    ?: return,
                data.getSerializableExtra("principles")
                        as List<IdName>,
                data.getBooleanExtra("add_items_to_all_people", false)
            )
        }
    }

    /**
     * Reads the selected list from the same "principles" key as the principles handler, and the
     * same person and all-people keys. The commitments picker's result Intent therefore carries
     * its list under that key. A missing person_id also ends the method early with nothing done.
     */
    private fun handleEventCommitmentsResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            (fragment as? EventFragment)?.handleEventCommitmentsResult(
                data.getStringExtra("person_id")
                    ?: return,
                data.getSerializableExtra("principles")
                        as List<IdName>,
                data.getBooleanExtra("add_items_to_all_people", false)
            )
        }
    }

    private fun handleGospelLibraryResult(resultCode: Int, data: Intent?, personId: String?) {
        // Only the result code is checked here. With no data, the fragment receives a null links
        // JSON together with the stored person id.
        if (resultCode == Activity.RESULT_OK) {
            (fragment as? EventFragment)?.handleGospelLibraryContentResult(
                data?.getStringExtra("resultLinksJson"),
                personId
            )
        }
    }

    private fun handleEventRepeatResult(resultCode: Int, data: Intent?) {
        // Hands the whole result Intent to EventRepeatActivity.getResult, which does the parsing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            (fragment as? EventFragment)?.handleEventRepeatResult(EventRepeatActivity.getResult(data))
        }
    }

    private fun handleNotificationMinutesResult(resultCode: Int, data: Intent?) {
        // The minutes value is extracted by NotificationMinutesActivity's own result reader, which
        // keeps the key knowledge in that class.
        if (resultCode == Activity.RESULT_OK && data != null) {
            (fragment as? EventFragment)?.handleNotificationMinutesResult(
                NotificationMinutesActivity.getNotificationMinutesFromResult(
                    data
                )
            )
        }
    }

    /**
     * Each starter builds an explicit Intent to this activity and puts EVENT_TYPE plus its own
     * extras. Extras it leaves out read back as null, false or 0 through the getters above.
     */
    companion object {
        /**
         * Sets only the date. The start-time getter then reads 0 for this launch.
         */
        fun startAddEventForDate(context: Context, startDate: Long, type: EventType) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(EVENT_START_DATE, startDate)
                putExtra(EVENT_TYPE, type)
            }
            context.startActivity(intent)
        }

        /**
         * Sets only the time. The start-date getter then reads 0 for this launch.
         */
        fun startAddEventForTime(context: Context, startTime: Long, type: EventType) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(EVENT_START_TIME, startTime)
                putExtra(EVENT_TYPE, type)
            }
            context.startActivity(intent)
        }

        /**
         * Same as startAddEventForDate, but also preselects a person through INITIAL_PERSON_ID.
         */
        fun startAddEventForDateForPerson(context: Context, personId: String, startDate: Long, type: EventType) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(INITIAL_PERSON_ID, personId)
                putExtra(EVENT_START_DATE, startDate)
                putExtra(EVENT_TYPE, type)
            }
            context.startActivity(intent)
        }

        /**
         * Same as startAddEventForTime, but also preselects a person through INITIAL_PERSON_ID.
         */
        fun startAddEventForTimeForPerson(context: Context, personId: String, startTime: Long, type: EventType) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(INITIAL_PERSON_ID, personId)
                putExtra(EVENT_START_TIME, startTime)
                putExtra(EVENT_TYPE, type)
            }
            context.startActivity(intent)
        }

        /**
         * Always records an ATTEMPT with HAPPENED status. The contact type and time come from the
         * caller.
         */
        fun startAddEventForSentInspiration(
            context: Context,
            personId: String,
            contactType: ContactType,
            startTime: Long,
            sentInspirationUrl: String,
        ) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(INITIAL_PERSON_ID, personId)
                putExtra(EVENT_TYPE, EventType.ATTEMPT)
                putExtra(CONTACT_TYPE, contactType)
                putExtra(EVENT_STATUS, EventStatus.HAPPENED)
                putExtra(EVENT_START_TIME, startTime)
                putExtra(SENT_INSPIRATION_URL, sentInspirationUrl)
            }
            context.startActivity(intent)
        }

        /**
         * Uses the same fixed type and status as the sent-inspiration starter. A template id of 0
         * would read back as null through nurtureMessageTemplateId.
         */
        fun startAddEventForSharedNurtureMessage(
            context: Context,
            personId: String,
            contactType: ContactType,
            startTime: Long,
            nurtureMessageTemplateId: Long,
            nurtureMessageTypeDescription: String,
        ) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(INITIAL_PERSON_ID, personId)
                putExtra(EVENT_TYPE, EventType.ATTEMPT)
                putExtra(CONTACT_TYPE, contactType)
                putExtra(EVENT_STATUS, EventStatus.HAPPENED)
                putExtra(EVENT_START_TIME, startTime)
                putExtra(NURTURE_MESSAGE_TEMPLATE_ID, nurtureMessageTemplateId)
                putExtra(NURTURE_MESSAGE_TYPE_DESCRIPTION, nurtureMessageTypeDescription)
            }
            context.startActivity(intent)
        }

        /**
         * Sets no date or time. Only the START_IN_PAST flag tells the screen to begin in the past.
         */
        fun startAddEventInPast(context: Context, type: EventType) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(START_IN_PAST, true)
                putExtra(EVENT_TYPE, type)
            }
            context.startActivity(intent)
        }

        /**
         * Same as startAddEventInPast, but also preselects a person through INITIAL_PERSON_ID.
         */
        fun startAddEventInPastForPerson(context: Context, personId: String, type: EventType) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(INITIAL_PERSON_ID, personId)
                putExtra(START_IN_PAST, true)
                putExtra(EVENT_TYPE, type)
            }
            context.startActivity(intent)
        }

        /**
         * The teaching item id is stored under PRINCIPLE_ID, and a null principle name is stored
         * as null.
         */
        fun startAddEventInPastForPersonAndPrinciple(
            context: Context,
            personId: String,
            teachingItemId: String,
            principleName: String?,
            type: EventType,
        ) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(INITIAL_PERSON_ID, personId)
                putExtra(START_IN_PAST, true)
                putExtra(EVENT_TYPE, type)
                putExtra(PRINCIPLE_ID, teachingItemId)
                putExtra(PRINCIPLE_NAME, principleName)
            }
            context.startActivity(intent)
        }

        /**
         * The content list is put as a Serializable ArrayList, which initialContentList casts
         * back.
         */
        fun startAddEventForPersonAndContentAndContactTypeAndTimeAndStatus(
            context: Context,
            personId: String,
            contentLinks: ArrayList<TeachingItemInfo>,
            contactType: ContactType,
            startTime: Long,
            eventStatus: EventStatus,
            type: EventType,
        ) {
            // Unlike the other person-based starters, this one sets type, contact type, status,
            // time and content links all in a single launch.
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(INITIAL_PERSON_ID, personId)
                putExtra(EVENT_TYPE, type)
                putExtra(CONTACT_TYPE, contactType)
                putExtra(EVENT_STATUS, eventStatus)
                putExtra(EVENT_START_TIME, startTime)
                putExtra(EVENT_CONTACT_LINKS, contentLinks)
            }
            context.startActivity(intent)
        }

        /**
         * Passes no EVENT_ID, so the screen opens in add mode. The old event is referenced only
         * through RESCHEDULED_EVENT_ID, and the start is set in the past.
         */
        fun startRescheduledEvent(context: Context, type: EventType, rescheduledEventId: String) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(START_IN_PAST, true)
                putExtra(EVENT_TYPE, type)
                putExtra(RESCHEDULED_EVENT_ID, rescheduledEventId)
            }
            context.startActivity(intent)
        }

        /**
         * This is the main edit launch. EVENT_ID is set, so isAddEvent is false.
         */
        fun startEditEvent(
            context: Context,
            eventId: String,
            type: EventType,
            status: EventStatus? = null,
        ) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(EVENT_ID, eventId)
                putExtra(EVENT_TYPE, type)
                // With the default null, the status extra is stored as null and eventStatus reads
                // it back as null.
                putExtra(EVENT_STATUS, status)
            }
            context.startActivity(intent)
        }

        /**
         * The source event goes under DUPLICATED_EVENT_ID, not EVENT_ID, so the copy opens in add
         * mode.
         */
        fun startAddDuplicateEvent(context: Context, eventId: String, type: EventType) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(DUPLICATED_EVENT_ID, eventId)
                putExtra(EVENT_TYPE, type)
            }
            context.startActivity(intent)
        }

        /**
         * Opens in edit mode with both types and the changing flag set. EVENT_TYPE holds the new
         * type, so the toolbar title and eventType follow the new type.
         */
        fun startEditEventWithChangedType(
            context: Context,
            eventId: String,
            oldType: EventType,
            newType: EventType,
        ) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(EVENT_ID, eventId)
                putExtra(OLD_EVENT_TYPE, oldType)
                putExtra(EVENT_TYPE, newType)
                putExtra(CHANGING_EVENT_TYPE, true)
            }
            context.startActivity(intent)
        }

        /**
         * Sets the same extras as the sent-inspiration starter, minus the URL, and the event type
         * and status are left to the caller.
         */
        fun startAddEventForPersonForContactTypeForTime(
            context: Context,
            personId: String,
            contactType: ContactType,
            startTime: Long,
            eventType: EventType,
        ) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(INITIAL_PERSON_ID, personId)
                putExtra(EVENT_START_TIME, startTime)
                putExtra(EVENT_TYPE, eventType)
                putExtra(CONTACT_TYPE, contactType)
            }
            context.startActivity(intent)
        }

        /**
         * A null title is stored as null, and preSetTitle then reads null.
         */
        fun startAddEventWithTitle(context: Context, title: String?, eventType: EventType) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(EVENT_TYPE, eventType)
                putExtra(INTENT_TITLE_FOR_EVENT, title)
            }
            context.startActivity(intent)
        }

        /**
         * Also stores the note and its id under the quick-note keys, for the noteFromQuickNote and
         * idFromQuickNote getters.
         */
        fun startAddEventForQuickNoteList(
            context: Context,
            title: String?,
            note: String?,
            id: String,
            eventType: EventType,
        ) {
            val intent = Intent(context, EventActivity::class.java).apply {
                putExtra(EVENT_TYPE, eventType)
                putExtra(INTENT_TITLE_FOR_EVENT, title)
                putExtra(INTENT_NOTE_FROM_QUICK_NOTE, note)
                putExtra(INTENT_ID_FROM_QUICK_NOTE, id)
            }
            context.startActivity(intent)
        }

        /**
         * The public keys used by the getters and starters here. Other code can read or write this
         * activity's extras with them.
         */
        const val EVENT_ID = "event_id"
        const val RESCHEDULED_EVENT_ID = "rescheduled_event_id"
        const val DUPLICATED_EVENT_ID = "duplicated_event_id"
        const val CHANGING_EVENT_TYPE = "changing_event_type"
        const val OLD_EVENT_TYPE = "old_event_type"
        const val EVENT_TYPE = "event_type"
        const val EVENT_STATUS = "event_status"
        const val EVENT_START_TIME = "start_time"
        const val EVENT_START_DATE = "start_date"
        const val CONTACT_TYPE = "contact_type"
        const val START_IN_PAST = "start_in_past"
        const val SENT_INSPIRATION_URL = "sent_inspiration_url"
        const val NURTURE_MESSAGE_TEMPLATE_ID = "nurture_message_template_id"
        const val NURTURE_MESSAGE_TYPE_DESCRIPTION = "nurture_message_type_description"
        const val INITIAL_PERSON_ID = "initial_person_id"
        const val PRINCIPLE_ID = "principle_id"
        const val PRINCIPLE_NAME = "principle_name"
        const val EVENT_CONTACT_LINKS = "event_contact_links"
        const val INTENT_TITLE_FOR_EVENT = "INTENT_TITLE_FOR_EVENT"
        const val INTENT_NOTE_FROM_QUICK_NOTE = "INTENT_NOTE_FROM_QUICK_NOTE"
        const val INTENT_ID_FROM_QUICK_NOTE = "INTENT_ID_FROM_QUICK_NOTE"
    }
}
