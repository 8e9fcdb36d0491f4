/*
 * Loads the referral people for the mission filter carried in the navigation route, attaches each
 * one's latest offer description, groups them into uncontacted, attempted and contacted sections,
 * and publishes the result to the screen through a state flow. A load failure is logged and shown
 * as a loading error dialog. Tapping a person's progress button looks up the full person record
 * and navigates to the teaching record when found, or to an insights progress screen built from
 * the referral row otherwise.
 */
package org.valnoria.areabook.feature.insights.referrals

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.domain.offer.OfferService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.referrals.ReferralInsightsService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.InsightsPersonProgressRoute
import org.valnoria.areabook.core.navigation.routes.ReferralInsightPersonListRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.extensions.fullName
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.database.entities.Offer
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.ReferralInsightsPerson
import org.valnoria.areabook.feature.insights.R

@HiltViewModel
class ReferralInsightPersonListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
    private val referralInsightsService: ReferralInsightsService,
    private val offerService: OfferService,
) : AppViewModel() {

    /**
     * The screen must be opened with a ReferralInsightPersonListRoute; any other route type makes
     * this cast throw when the view model is created.
     */
    private val route: ReferralInsightPersonListRoute = savedStateHandle.navRoute as ReferralInsightPersonListRoute
    val missionFilterInfo = route.missionFilterInfo

    /**
     * Null means the load has not finished; afterwards it holds header-to-people sections in
     * uncontacted, attempted, contacted order, with empty sections dropped, so it can be an empty
     * map.
     */
    val personsHeaderMapFlow = MutableStateFlow<Map<String, List<ReferralInsightsPerson>>?>(null)

    init {
        viewModelScope.doAsync { 
            // Indexing offers by id lets each person's latest offer be resolved with one map
            // lookup instead of a query per person.
            val offersById = offerService.getAllOffers().associateBy { it.id }
            val persons = referralInsightsService.getReferrals(missionFilterInfo).onEach { person ->
                person.latestOfferItemId?.let {
                    // An offer id missing from the loaded offers leaves the description null.
                    person.loadedOfferItemDescription = offersById[it]?.description
                }
            }
            // The three filters split every person into exactly one group: a person with both a
            // contact date and an attempt date counts as contacted, not attempted.
            val undisturbedPersons =
                persons.filter { it.contactDate == null && it.contactAttemptDate == null }
                    .sortedBy { it.referralDate }
            val pendingPersons =
                persons.filter { it.contactDate == null && it.contactAttemptDate != null }
                    .sortedBy { it.referralDate }
            val contactedPersons = persons.filter { it.contactDate != null }
                .sortedBy { it.referralDate }

            personsHeaderMapFlow.value = mapOf(
                R.string.uncontacted.toResourceString() to undisturbedPersons,
                R.string.attempted.toResourceString() to pendingPersons,
                R.string.contacted.toResourceString() to contactedPersons
            ).filter { it.value.isNotEmpty() }  // remove map entries with no people
        }.onError {
            Logs.e("Error loading data for referral insights", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    fun onViewProgressButtonClicked(person: ReferralInsightsPerson) {
        viewModelScope.doAsync {
            // A null result means no full record exists, so the fallback route below is built only
            // from the referral row's own fields.
            personService.getPersonById(person.id)
        }.onSuccess { fullPerson ->
            if (fullPerson != null) {
                navigate(fullPerson.getTeachingRecordRoute())
            } else {
                navigate(
                    InsightsPersonProgressRoute(
                        personId = person.id,
                        personStatus = person.status,
                        personFullName = person.fullName,
                        prosAreaId = person.prosAreaId,
                    )
                )
            }
        }.onError {
            Logs.e("Error loading full person record for referral insights to view progress", it)
            // This uses the action error dialog rather than the loading one because the list
            // itself has already loaded.
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

}
