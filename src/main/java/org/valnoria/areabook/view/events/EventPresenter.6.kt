package org.valnoria.areabook.view.events

import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CompletableDeferred
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.event.ContactEventPerson
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.domain.event.TeachingItemService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.LoadingDataView
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtListener
import org.valnoria.areabook.view.util.LoadDataViewUtil

class EventPresenter(
    private val loadDataViewUtil: LoadDataViewUtil,
    private val personDataLoadService: PersonDataLoadService,
    private val teachingItemService: TeachingItemService
) : PersonSelectionEditPresenter(), EventReportStatusListener,
    EventPersonTaughtListener, EventPersonContactedListener, GVSGPersonHeaderListener {

    private lateinit var eventRouter: EventRouter

    private lateinit var eventView: EventView

    /**
     * These maps are keyed by person id. Null means no selection was saved.
     */
    private var savedSelectedCommitmentsMap: HashMap<String, ArrayList<IdName>>? = null
    private var savedSelectedContentMap: HashMap<String, ArrayList<TeachingItemInfo>>? = null
    private var savedSelectedPrinciplesMap: HashMap<String, ArrayList<TeachingItemInfo>>? = null

    var contactEventPersons: List<ContactEventPerson> = listOf()
    val contactEventPersonsCompletable = CompletableDeferred<Unit>()

    private suspend fun loadTeachingEventPersons(persons: List<PersonFullNameAndStatusContainer>): List<TeachingEventPerson> {
        // Fall back to the rescheduled or duplicated event when there is no current event id
        val eventId = eventRouter.eventId ?: eventRouter.rescheduledEventId
        ?: eventRouter.duplicatedEventId
        val teachingItems =
            eventId?.let { teachingItemService.getAllTeachingItemsForPersonsOnEvent(it) }
        // With no event id, or no items for a person, that person gets empty lists.
        val teachingItemMap = teachingItems?.groupBy { it.personId } ?: mapOf()

        return persons.map {
            val person = personDataLoadService.createPersonLoadBuilder(it.id)
                .withHousehold()
                .withCountry()
                .load()

            // A non-null saved map overrides the stored teaching items. A person missing from it
            // gets an empty list, not the stored items.
            val selectedPrinciples = if (savedSelectedPrinciplesMap != null) {
                savedSelectedPrinciplesMap!![it.id] ?: listOf()
            } else {
                // Principles without a lesson are kept only when the person loaded with FULL_ABP
                // privacy. If the person fails to load, only principles with a lesson remain.
                teachingItemMap[it.id]?.filter { possibleTeachingItem ->
                    possibleTeachingItem.type == TeachingItemType.PRINCIPLE
                }?.filter { principle ->
                    principle.lesson != null || person?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP
                } ?: listOf()
            }

            val selectedCommitments = if (savedSelectedCommitmentsMap != null) {
                savedSelectedCommitmentsMap!![it.id] ?: listOf()
            } else if (eventRouter.duplicatedEventId != null) {
                listOf()
            } else {
                teachingItemMap[it.id]?.filter { possibleTeachingItem ->
                    possibleTeachingItem.type == TeachingItemType.COMMITMENT
                }?.filter { commitment ->
                    commitment.lesson != null || person?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP
                } ?: listOf()
            }

            val selectedContent = if (savedSelectedContentMap != null) {
                savedSelectedContentMap!![it.id] ?: listOf()
            } else {
                // Shared content is not filtered by lesson or privacy level.
                teachingItemMap[it.id]?.filter { possibleTeachingItem ->
                    possibleTeachingItem.type == TeachingItemType.CONTENT_SHARE
                } ?: listOf()
            }

            TeachingEventPerson(
                it,
                selectedPrinciples,
                selectedCommitments,
                selectedContent
            )
        }
    }

    private fun handleContactEventPeople(persons: List<PersonFullNameAndStatusContainer>) {
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            eventView as LoadingDataView,
            { loadContactEventPersons(persons) },
            {
                contactEventPersons = it
                bindContactEventPeople()
                // Completes only on success, so anything awaiting this never resumes after a load
                // error. Later calls to complete have no effect.
                contactEventPersonsCompletable.complete(Unit)
            },
            { throwable ->
                Logs.e("Error loading contact people on event", throwable)
                eventView.showLoadingError()
            },
            this,
            true
        )
    }
}
