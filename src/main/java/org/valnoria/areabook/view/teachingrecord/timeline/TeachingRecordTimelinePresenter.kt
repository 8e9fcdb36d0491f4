package org.valnoria.areabook.view.teachingrecord.timeline

import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.PersonPlanNoteType
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.goal.getGoalPlanNextStep
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.TeachingRecordInfo
import org.valnoria.areabook.data.dto.people.TimelineItem
import org.valnoria.areabook.data.dto.people.TimelineType
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.PersonDropService
import org.valnoria.areabook.domain.TaskService
import org.valnoria.areabook.domain.analytics.offer.OfferTappedFromTimelineAnalyticEvent
import org.valnoria.areabook.domain.analytics.goal.GoalPlanTappedFromTimelineAnalyticEvent
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyNotificationService
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.goal.GoalService
import org.valnoria.areabook.domain.person.TimelineService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.teachingrecord.TeachingRecordRouter
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabPresenter
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabView
import org.valnoria.areabook.view.util.colorResourceId
import org.valnoria.areabook.view.util.displayName
import org.valnoria.areabook.view.util.displayNameResourceId
import org.valnoria.areabook.view.util.toIconState
import org.valnoria.areabook.view.util.toPersonStatusString
import org.valnoria.areabook.view.util.toResourceString

class TeachingRecordTimelinePresenter @Inject constructor(
    private val timelineService: TimelineService,
    private val taskService: TaskService,
    private val goalService: GoalService,
    personDropService: PersonDropService,
    dataPrivacyNotificationService: DataPrivacyNotificationService,
) : TeachingRecordTabPresenter(
    personDropService,
    dataPrivacyNotificationService
) {

    private lateinit var teachingRecordTimelineView: TeachingRecordTimelineView

    var firstBinding = true

    // Conflated: only the latest person is kept; it is re-offered after each read
    private var personChannel: Channel<Person> = Channel(Channel.CONFLATED)
    private var cachedPerson: Person? = null

    private var isFirstResume = true
    private var isTimelineTabSelected = false

    private var nowTime = System.currentTimeMillis()

    private lateinit var teachingRecordRouter: TeachingRecordRouter

    override fun setRouter(router: TeachingRecordRouter) {
        super.setRouter(router)
        this.teachingRecordRouter = router
    }

    override fun loadTabData(teachingRecordInfo: TeachingRecordInfo, onComplete: (() -> Unit)?) {
        personChannel.offer(teachingRecordInfo.person)
        onComplete?.invoke()
    }

    override fun setView(view: TeachingRecordTabView) {
        super.setView(view)

        this.teachingRecordTimelineView = view as TeachingRecordTimelineView
    }

    fun onViewStarted() {
        // The first start does not load because selecting the tab loads it. Later starts reload
        // only while this tab is selected.
        if (!isFirstResume && isTimelineTabSelected) loadTimeline() else isFirstResume = false
    }

    fun onTabSelected(isThisSelected: Boolean) {
        isTimelineTabSelected = isThisSelected
        if (isThisSelected) loadTimeline()
    }

    fun isItemHistory(item: TimelineItem): Boolean {
        return item.isItemHistory(nowTime)
    }

    fun loadTimeline() {
        teachingRecordTimelineView.showLoadingProgressBar()
        doAsync {
            // Waits until loadTabData has offered a person, then offers it back so the next load
            // can receive it again. Because the channel is conflated, a newer person from
            // loadTabData replaces the kept one instead of queuing.
            val person = personChannel.receive()
            cachedPerson = person
            // Without this re-offer, a second loadTimeline would wait forever unless loadTabData
            // ran again.
            personChannel.offer(person)

            // Refreshed on every load and shared with bindItemView and isItemHistory, so the
            // history/upcoming split matches the moment the timeline was fetched.
            nowTime = System.currentTimeMillis()

            timelineService.getTimeline(
                person,
                nowTime,
                cachedPerson?.loadedPrivacyLevel,
            )
        }.onSuccess {
            teachingRecordTimelineView.bindTimeline(it)

            // Scrolls to history only on the first bind. Reloads after a checkbox toggle or a
            // restart keep the user's position. The flag survives state restore through the state
            // saver.
            if (firstBinding) {
                teachingRecordTimelineView.scrollHistory()
                firstBinding = false
            }

            teachingRecordTimelineView.hideLoadingProgressBar()
        }.onError {
            teachingRecordTimelineView.hideLoadingProgressBar()
            Logs.e(it)
        }
    }

    fun bindItemView(itemView: TimelineItemViewView, item: TimelineItem, place: PlaceInTimelineSection) {
        val isItemHistory = item.isItemHistory(nowTime)
        itemView.setHistoryItem(isItemHistory)

        // The top line end shows only on the first item of a history section, and the bottom line
        // end only on the last item of an upcoming section.
        itemView.setTopLineEndViewVisible(place == PlaceInTimelineSection.First && isItemHistory)
        itemView.setBottomLineEndViewVisible(place == PlaceInTimelineSection.Last && !isItemHistory)
        itemView.addedBy = item.addedBy
        itemView.itemDateTime = item.itemDateTime
        itemView.description = item.description

        // Resets every per-type field first, because each type binder sets only some of them.
        // Without this, a view bound before would keep a stale title, icon, check state or
        // listener.
        itemView.statusIcon = null
        itemView.title = null
        itemView.checkBoxListener = null
        itemView.checkBoxListener = null
        itemView.setCheckBoxChecked(false)
        itemView.itemClickListener = null

        // Types not matched below keep the cleared state: no title and no click.
        bindTypeDetails(item, itemView, nowTime)
    }

    private fun bindTypeDetails(item: TimelineItem, itemView: TimelineItemViewView, nowTime: Long) {
        when (item.itemType) {
            TimelineType.SystemCreation -> bindSystemCreation(itemView)
            TimelineType.ScheduledBaptism -> bindScheduledBaptism(itemView)
            TimelineType.Baptism -> bindBaptism(itemView)
            TimelineType.Confirmation -> bindConfirmation(itemView)
            TimelineType.Task -> bindTask(itemView, item)
            TimelineType.Teaching -> bindTeaching(itemView, item, nowTime)
            TimelineType.Contact -> bindContact(itemView, item, nowTime)
            // Event-backed types require a non-null id. A null id throws here, during binding.
            TimelineType.Other -> bindMiscEventInfo(itemView, item.id!!, EventType.OTHER)
            TimelineType.Finding -> bindMiscEventInfo(itemView, item.id!!, EventType.FINDING)
            TimelineType.Study -> bindMiscEventInfo(itemView, item.id!!, EventType.STUDY)
            TimelineType.Meeting -> bindMiscEventInfo(itemView, item.id!!, EventType.MEETING)
            TimelineType.Service -> bindMiscEventInfo(itemView, item.id!!, EventType.SERVICE)
            TimelineType.BaptismEvent -> bindMiscEventInfo(itemView, item.id!!, EventType.BAPTISM)
            TimelineType.TravelEvent -> bindMiscEventInfo(itemView, item.id!!, EventType.TRAVEL)
            TimelineType.MealEvent -> bindMiscEventInfo(itemView, item.id!!, EventType.MEAL)
            TimelineType.StopTeaching -> bindStopTeaching(itemView, item)
            TimelineType.Received -> bindReceived(itemView, item)
            TimelineType.Reset -> bindReset(itemView)
            TimelineType.Note -> bindNote(itemView, item)
            TimelineType.GoalPlan -> bindGoalPlan(itemView, item)
            TimelineType.PersonOfferItem -> bindPersonOfferItem(itemView, item)
            TimelineType.SacramentAttendance -> bindSacramentAttendance(itemView, item)
            TimelineType.DoNotContact -> bindDoNotContact(itemView)
            else -> {}
        }
    }

    private fun bindSacramentAttendance(itemView: TimelineItemViewView, item: TimelineItem) {
        itemView.title = R.string.sacrament_attendance.toResourceString()

        itemView.dotColorResourceId = R.color.event_type_sacrament

        itemView.setItemClickListener { teachingRecordRouter.moveToSacramentAttendance(item.id!!) }
    }

    private fun bindNote(itemView: TimelineItemViewView, item: TimelineItem) {
        itemView.title = when {
            // With NEW_GOALS enabled, every note is titled Note. Otherwise only NOTE types are,
            // and the rest are titled Goal.
            Feature.NEW_GOALS.isEnabled() || item.goalOrNoteType == PersonPlanNoteType.NOTE -> R.string.note.toResourceString()
            else -> R.string.goal.toResourceString()
        }

        itemView.setItemClickListener {
            // Relies on cachedPerson, which loadTimeline sets before the items exist. It is read
            // when the item is tapped.
            teachingRecordRouter.moveToPersonPlanNote(item.id!!, cachedPerson!!.ownerStatus)
        }
        itemView.dotColorResourceId = R.color.note
    }

    private fun bindGoalPlan(itemView: TimelineItemViewView, item: TimelineItem) {
        val isComplete = item.completedDate != null
        // Overdue is checked against the live clock, not nowTime. A null due date is never
        // overdue. Completed wins over overdue in the title.
        val isOverdue = item.dueDate?.let { it < System.currentTimeMillis() } ?: false

        itemView.description = getGoalPlanNextStep(item.goalPlanName.orEmpty(), item.description)
        itemView.title = when  {
            isComplete -> R.string.plan.toResourceString() + ": " + R.string.completed.toResourceString()
            isOverdue -> R.string.plan.toResourceString() + ": " + R.string.overdue.toResourceString()
            else -> R.string.plan.toResourceString()
        }

        // The checkbox is re-enabled on both success and failure. Only success reloads, so the
        // title reflects the new completion state.
        itemView.checkBoxListener = { isChecked, enableCheckbox ->
            doAsync {
                goalService.toggleGoalPlanCompletion(item.id!!, isChecked)
            }.onSuccess {
                enableCheckbox()
                loadTimeline()
            }.onError {
                Logs.e(it)
                enableCheckbox()
            }
        }


        itemView.setCheckBoxChecked(item.completedDate != null)

        itemView.setItemClickListener {
            Analytics.postEvent(GoalPlanTappedFromTimelineAnalyticEvent())

            doAsync {
                // The plan id is resolved to its goal id off the main thread before routing. A
                // failure shows an error instead of navigating.
                goalService.getGoalIdFromGoalPlanId(item.id!!)
            }.onSuccess {
                teachingRecordRouter.moveToGoalOnPlanStep(it)
            }.onError {
                Logs.e(it)
                teachingRecordTimelineView.showCompleteActionError()
            }
        }

        itemView.dotColorResourceId = R.color.goal_plan
    }

    private fun bindPersonOfferItem(itemView: TimelineItemViewView, item: TimelineItem) {
        itemView.title = R.string.offer_request.toResourceString()

        itemView.setItemClickListener {
            Analytics.postEvent(OfferTappedFromTimelineAnalyticEvent())
            teachingRecordRouter.moveToOfferDetails(getPersonId(), item.id!!)
        }

        itemView.dotColorResourceId = R.color.event_type_other
    }

    private fun bindReset(itemView: TimelineItemViewView) {
        itemView.title = R.string.reset_to_interested_person.toResourceString()

        itemView.dotColorResourceId = R.color.event_type_other
    }

    private fun bindReceived(itemView: TimelineItemViewView, item: TimelineItem) {
        itemView.title = R.string.referral_sent.toResourceString()

        itemView.setItemClickListener { teachingRecordRouter.moveToReferralInformationByPersonReferralId(item.id!!) }

        itemView.dotColorResourceId = R.color.event_type_other
    }

    private fun bindStopTeaching(itemView: TimelineItemViewView, item: TimelineItem) {
        itemView.title = R.string.stopped_teaching.toResourceString()

        // The description holds a numeric status id, not text. A null or non-numeric value throws
        // while binding.
        itemView.description = toPersonStatusString(PersonStatus.fromStatusId(Integer.parseInt(item.description!!)))

        // Hides addedBy when the stop status is NOT_RECENTLY_TAUGHT.
        if (Integer.parseInt(item.description!!) == PersonStatus.NOT_RECENTLY_TAUGHT.statusId)
            itemView.addedBy = null

        itemView.setItemClickListener {
            // A tap before any person has loaded does nothing.
            cachedPerson?.let { person ->
                teachingRecordRouter.moveToStoppedTeachingInstance(person.id, item.id!!, person.ownerStatus)
            }
        }

        itemView.dotColorResourceId = R.color.event_type_other
    }

    private fun bindContact(itemView: TimelineItemViewView, item: TimelineItem, nowTime: Long) {
        // A missed lesson shows the missed suffix instead of the contact type, e.g. Contact:
        // Missed (not attempted).
        val title = R.string.contact.toResourceString() + ": " + when {
            item.lessonStatus == EventStatus.MISSED -> getMissedSuffix(item.isAttempted)
            else -> item.contactType?.let { getDisplayName(it) }
        }
        itemView.title = title

        // An item with no time counts as now. Since now is not earlier than nowTime, it gets no
        // status icon.
        val date = item.itemDateTime ?: nowTime

        if (date < nowTime) {
            itemView.statusIcon = item.lessonStatus?.toIconState()
        }
        else {
            itemView.statusIcon = null
        }

        itemView.setItemClickListener {
            teachingRecordRouter.moveToEvent(item.id!!, EventType.ATTEMPT)
        }

        itemView.dotColorResourceId = R.color.event_type_attempt
    }

    private fun bindDoNotContact(itemView: TimelineItemViewView) {
        itemView.title = R.string.do_not_contact.toResourceString()
        itemView.dotColorResourceId = R.color.status_do_not_contact
    }

    /**
     * A null isAttempted yields plain Missed, with no qualifier.
     */
    private fun getMissedSuffix(isAttempted: Boolean?): String {

        return when {
            isAttempted == true ->
                R.string.missed.toResourceString() + " (" +
                        R.string.attempted.toResourceString() + ")"
            isAttempted == false ->
                R.string.missed.toResourceString() + " (" +
                        R.string.not_attempted.toResourceString() + ")"
            else -> R.string.missed.toResourceString()
        }
    }

    private fun bindMiscEventInfo(itemView: TimelineItemViewView, eventId: String, eventType: EventType) {
        itemView.title = eventType.displayNameResourceId.toResourceString()

        itemView.setItemClickListener {
            teachingRecordRouter.moveToEvent(eventId, eventType)
        }

        itemView.dotColorResourceId = eventType.colorResourceId
    }

    private fun bindTeaching(itemView: TimelineItemViewView, item: TimelineItem, nowTime: Long) {
        // Same title rule as contacts, e.g. Teaching: Missed (attempted).
        val title = R.string.teaching.toResourceString() + ": " + when {
            item.lessonStatus == EventStatus.MISSED -> getMissedSuffix(item.isAttempted)
            else -> item.contactType?.let { getDisplayName(it) }
        }
        itemView.title = title

        val date = item.itemDateTime ?: nowTime

        // Only past lessons show a status icon. Future or undated ones show none.
        if (date < nowTime) {
            itemView.statusIcon = item.lessonStatus?.toIconState()
        }
        else {
            itemView.statusIcon = null
        }

        itemView.setItemClickListener {
            teachingRecordRouter.moveToEvent(item.id!!, EventType.TEACHING)
        }

        itemView.dotColorResourceId = R.color.event_type_teaching
    }

    private fun bindTask(itemView: TimelineItemViewView, item: TimelineItem) {
        val isComplete = item.completedDate != null
        // As with goal plans, a null due date is never overdue, and completed takes precedence.
        val isOverdue = item.dueDate?.let { it < System.currentTimeMillis() } ?: false

        itemView.title = when  {
            isComplete -> R.string.task.toResourceString() + ": " + R.string.completed.toResourceString()
            isOverdue -> R.string.task.toResourceString() + ": " + R.string.overdue.toResourceString()
            else -> R.string.task.toResourceString()
        }

        // The completion change runs off the main thread. The checkbox is re-enabled either way,
        // and the timeline reloads only on success.
        itemView.checkBoxListener = { isChecked, enableCheckbox ->
            doAsync {
                taskService.completeTask(item.id!!, isChecked)
            }.onSuccess {
                enableCheckbox()
                loadTimeline()
            }.onError {
                Logs.e(it)
                enableCheckbox()
            }
        }


        itemView.setCheckBoxChecked(item.completedDate != null)

        itemView.setItemClickListener {
            teachingRecordRouter.moveToViewTask(item.id!!)
        }

        itemView.dotColorResourceId = R.color.task
    }

    private fun bindConfirmation(itemView: TimelineItemViewView) {
        itemView.title = R.string.confirmed.toResourceString()

        itemView.dotColorResourceId = R.color.event_type_other
    }

    private fun bindScheduledBaptism(itemView: TimelineItemViewView) {
        itemView.title = R.string.scheduled_baptism.toResourceString()

        itemView.dotColorResourceId = R.color.event_type_baptism
    }

    private fun bindBaptism(itemView: TimelineItemViewView) {
        itemView.title = R.string.baptized.toResourceString()

        itemView.dotColorResourceId = R.color.event_type_baptism
    }

    private fun bindSystemCreation(itemView: TimelineItemViewView) {
        itemView.title = R.string.system_created_date.toResourceString()

        itemView.dotColorResourceId = R.color.event_type_other
    }
}
