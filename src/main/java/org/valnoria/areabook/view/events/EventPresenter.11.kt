package org.valnoria.areabook.view.events

import java.time.DayOfWeek
import java.util.ArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.valnoria.areabook.data.dto.event.ContactEventPerson
import org.valnoria.areabook.data.dto.event.EventMonthlyRepeatType
import org.valnoria.areabook.data.dto.event.EventRepeatInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.domain.analytics.events.EventExistingEventMadeRepeatingAnalyticEvent
import org.valnoria.areabook.domain.event.ContentService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtListener
import org.valnoria.areabook.view.events.repeat.EventRepeatType

class EventPresenter(
    private val contentService: ContentService
) : PersonSelectionEditPresenter(), EventReportStatusListener, EventPersonTaughtListener, EventPersonContactedListener, GVSGPersonHeaderListener {

    private var eventPeoplePersonIds: ArrayList<String> = ArrayList()
    private var teachingEventPersons: List<TeachingEventPerson> = emptyList()           // Cache to last updated list of TeachingEventPerson
    private var contactEventPersons: List<ContactEventPerson> = emptyList()             // Cache to last updated list of ContactEventPerson
    private var teachingEventPersonsCompletable: CompletableDeferred<Unit> = CompletableDeferred()
    private var contactEventPersonsCompletable: CompletableDeferred<Unit> = CompletableDeferred()

    // region Person Taught

    private fun handleEventContent(personId: String?, content: List<TeachingItemInfo>, addContentToAllPeople: Boolean) {
        launch {
            content.forEach {
                it.id = contentService.createContentTeachingItem(it)
            }

            if (eventType === EventType.TEACHING) {
                handleEventContentForTeachingEvent(personId, content, addContentToAllPeople)
            } else {
                handleEventContentForContactEvent(personId, content, addContentToAllPeople)
            }
        }
    }

    suspend fun handleEventContentForTeachingEvent(personId: String?, content: List<TeachingItemInfo>, addContentToAllPeople: Boolean = false) {
        // wait until all event people are loaded
        if (eventPeoplePersonIds.size != teachingEventPersons.size) {
            teachingEventPersonsCompletable.await()
        }

        teachingEventPersons = teachingEventPersons.map {
            if (addContentToAllPeople || it.person.id == personId) {
                val contentItems = it.contentItems.toArrayList().apply {
                    content.forEach { contentItem ->
                        if (this.none { contentItem.url == it.url }) {
                            add(
                                TeachingItemInfo(
                                    id = contentItem.id,
                                    _name = contentItem.name!!,
                                    _type = contentItem.type,
                                    personId = it.person.id,
                                    url = contentItem.url
                                )
                            )
                        }
                    }
                }

                TeachingEventPerson(
                    person = it.person,
                    principles = it.principles,
                    commitments = it.commitments,
                    contentItems = contentItems,
                )
            } else {
                it
            }
        }

        withContext(Dispatchers.Main) {
            handleTeachingEventOnMain()
        }
    }

    suspend fun handleEventContentForContactEvent(personId: String?, content: List<TeachingItemInfo>, addContentToAllPeople: Boolean = false) {
        // wait until all event people are loaded
        if (eventPeoplePersonIds.size != contactEventPersons.size) {
            contactEventPersonsCompletable.await()
        }

        contactEventPersons = contactEventPersons.map {
            if (addContentToAllPeople || it.person.id == personId) {
                val contentItems = it.contentItems.toArrayList().apply {
                    content.forEach { contentItem ->
                        if (this.none { contentItem.url == it.url }) {
                            add(TeachingItemInfo(
                                id = contentItem.id,
                                _name = contentItem.name!!,
                                _type = contentItem.type,
                                personId = it.person.id,
                                url = contentItem.url
                            ))
                        }
                    }
                }

                ContactEventPerson(
                    person = it.person,
                    contentItems = contentItems,
                )
            } else {
                it
            }
        }

        withContext(Dispatchers.Main) {
            handleContactEventOnMain()
        }
    }

    // endregion Person Taught

    // region Repeating

    private lateinit var eventRouter: EventRouter
    private lateinit var selectedRepeatType: EventRepeatType
    private var selectedRepeatInterval = 0
    private var selectedRepeatDaysOfWeek: ArrayList<DayOfWeek>? = null
    private var selectedMonthlyRepeatType: EventMonthlyRepeatType? = null
    fun handleEventRepeatResult(repeatInfo: EventRepeatInfo) {
        if (eventRouter.eventId != null) {
            Analytics.postEvent(EventExistingEventMadeRepeatingAnalyticEvent())
        }

        selectedRepeatType = repeatInfo.repeatType
        selectedRepeatInterval = repeatInfo.repeatInterval
        selectedRepeatDaysOfWeek = repeatInfo.repeatDaysOfWeek
        selectedMonthlyRepeatType = repeatInfo.repeatMonthlyRepeatType

        // fix odd repeat scenarios
        if (selectedRepeatType === EventRepeatType.CUSTOM_DAY && selectedRepeatInterval == 1) {
            selectedRepeatType = EventRepeatType.DAY
        } else if (selectedRepeatType === EventRepeatType.CUSTOM_WEEK && selectedRepeatDaysOfWeek?.size == 0) {
            selectedRepeatType = EventRepeatType.NO_REPEAT
        } else if (selectedRepeatType === EventRepeatType.CUSTOM_WEEK && selectedRepeatDaysOfWeek?.size == 7 && selectedRepeatInterval == 1) {
            selectedRepeatType = EventRepeatType.DAY
        } else if (selectedRepeatType === EventRepeatType.CUSTOM_WEEK && selectedRepeatDaysOfWeek?.size == 1 && selectedRepeatInterval == 1) {
            selectedRepeatType = EventRepeatType.WEEK
        } else if (selectedRepeatType === EventRepeatType.CUSTOM_MONTH && selectedMonthlyRepeatType === EventMonthlyRepeatType.DAY && selectedRepeatInterval == 1) {
            selectedRepeatType = EventRepeatType.MONTH
        }
        bindRepeat()
    }

    // endregion Repeating
}
