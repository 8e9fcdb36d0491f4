/*
 * Produces the people shown on the nurture list and handles taps on it. The init block must set
 * things up in order: it first builds the filter settings, then wraps them in search parameters,
 * then builds the persons flow from those parameters, because each later val reads the one before.
 * The service's flow of people is narrowed to those the nurture service accepts and ordered by
 * affirmed-interest expiration. Each tap handler posts its analytics event before navigating.
 */
package org.valnoria.areabook.feature.nurture.list

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.nurture.NurtureService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.routes.NurtureRoute
import org.valnoria.areabook.core.navigation.routes.NurtureTrainingRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.feature.nurture.analytics.NurtureListPersonShareTappedAnalyticEvent
import org.valnoria.areabook.feature.nurture.analytics.NurtureListPersonTappedAnalyticEvent
import org.valnoria.areabook.feature.nurture.analytics.NurtureListTrainingBannerTappedAnalyticEvent

@HiltViewModel
class NurtureListViewModel @Inject constructor(
    personService: PersonService,
    private val nurtureService: NurtureService,
) : AppViewModel() {


    /**
     * Exposed so the screen reads the same settings that drive the search.
     */
    val nurtureListFilterSettings: PersonFilterSettings
    private val searchParams: SearchPeopleParams
    val personsFlow: StateFlow<List<ListPerson>?>

    init {
        // Starts from default settings, changes them in place through setChecked, and only then
        // assigns them, so the val is never seen half set up.
        with(PersonFilterSettings()) {
            // Turns on every dropped status in the former-investigator section and turns off the
            // other investigator statuses and recent converts, so the search favours people who
            // have dropped.
            PersonStatus.droppedStatuses.forEach { status ->
                PersonFilterSectionType.FormerInvestigatorStatus.setChecked(this, status, true)
            }
            PersonStatus.nonFormerInvestigatorStatuses.forEach { status ->
                PersonFilterSectionType.InvestigatorStatus.setChecked(this, status, false)
            }
            PersonFilterSectionType.MemberStatus.setChecked(this, PersonStatus.RECENT_CONVERT, false)

            // With smart sort on, the three date display fields are replaced by the smart-sort
            // factors. Only what is displayed changes; the status filters above stay the same.
            if (Feature.SMART_SORT.isEnabled()) {
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.ScheduledBaptismDate, false)
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.LastTaughtDate, false)
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.ReferralReceivedDate, false)
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.SmartSortFactors, true)
            }
            nurtureListFilterSettings = this
        }

        // Members are left out of the search whatever the member-status checks say.
        searchParams = SearchPeopleParams(
            filterSettings = nurtureListFilterSettings,
            isExcludeMembers = true,
        )

        // Null is the starting value until the first list comes, which lets the screen tell "still
        // loading" from an empty list. Sorting is descending, so the latest expiration dates come
        // first.
        personsFlow = personService.getListPersonsFlow(searchParams)
            .map { list ->
                list.filter { person -> nurtureService.includeInNurtureList(person) }
                    .sortedByDescending { it.affirmedInterestExpirationDate }
            }
            .stateInDefault(viewModelScope, null)
    }

    /**
     * Opens the person's teaching record.
     */
    fun onPersonClicked(person: ListPerson) {
        Analytics.postEvent(NurtureListPersonTappedAnalyticEvent())
        navigate(getTeachingRecordRoute(person))
    }

    /**
     * Opens the nurture screen for this person by id.
     */
    fun onPersonNurtureIconClicked(person: ListPerson) {
        Analytics.postEvent(NurtureListPersonShareTappedAnalyticEvent())
        navigate(NurtureRoute(person.id))
    }

    fun onTrainingBannerClicked() {
        Analytics.postEvent(NurtureListTrainingBannerTappedAnalyticEvent())
        navigate(NurtureTrainingRoute)
    }

}
