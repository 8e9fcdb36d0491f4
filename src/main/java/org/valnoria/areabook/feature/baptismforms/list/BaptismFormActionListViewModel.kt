/*
 * Backs the baptism form action list by exposing four person lists from UnitRequestService as
 * state flows. It also holds training statuses that change only when onViewStarted runs, and it
 * turns person and training-banner taps into navigation. In every flow here, null marks that no
 * value has been set or received yet.
 */
package org.valnoria.areabook.feature.baptismforms.list

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormTrainingType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.core.domain.person.UnitRequestService
import org.valnoria.areabook.core.navigation.routes.BaptismFormTrainingRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.feature.baptismforms.analytics.TapUnitRequestPersonAnalyticEvent

@HiltViewModel
class BaptismFormActionListViewModel @Inject constructor(
    unitRequestService: UnitRequestService,
    private val baptismFormService: BaptismFormService,
) : AppViewModel() {

    /**
     * This starts as null and stays null until onViewStarted calls updateTrainingStatuses. Each
     * pair holds a training type and a Boolean from the service.
     */
    val baptismFormTrainingStatusesFlow = MutableStateFlow<List<Pair<BaptismFormTrainingType, Boolean>>?>(null)

    /**
     * stateInDefault ties each service flow to viewModelScope with null as its first value, so the
     * screen reads null until the service emits.
     */
    val peopleWithRejectedUnitRequestsFlow = unitRequestService.peopleWithRejectedUnitRequestsFlow.stateInDefault(viewModelScope, null)
    val peopleWithUnsentUnitRequestsFlow = unitRequestService.peopleWithUnsentUnitRequestsFlow.stateInDefault(viewModelScope, null)

    val peopleScheduledToBeBaptizedInNextWeekFlow = unitRequestService.peopleScheduledToBeBaptizedInNextWeekFlow.stateInDefault(viewModelScope, null)
    /**
     * This reads the service flow for overdue baptisms since baptism forms were enabled, not all
     * overdue baptisms.
     */
    val peopleWithOverdueBaptismsFlow = unitRequestService.peopleWithOverdueBaptismsSinceBaptismFormsEnabledFlow.stateInDefault(viewModelScope, null)

    /**
     * This unchecks the last-taught and referral-received date display fields once at
     * construction, so this list starts without those two fields.
     */
    val personFilterSettings: PersonFilterSettings = PersonFilterSettings().apply {
        PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.LastTaughtDate, false)
        PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.ReferralReceivedDate, false)
    }

    private fun updateTrainingStatuses() {
        baptismFormTrainingStatusesFlow.value = baptismFormService.getBaptismFormTrainingStatuses()
    }

    /**
     * The analytics event is posted before navigation, so each tap is recorded even though the
     * screen changes right after.
     */
    fun onPersonClicked(person: ListPerson) {
        Analytics.postEvent(TapUnitRequestPersonAnalyticEvent())
        navigate(getTeachingRecordRoute(person))
    }

    fun onTrainingBannerClicked() {
        navigate(BaptismFormTrainingRoute)
    }

    /**
     * Each call reads the statuses from the service again and replaces the previous value.
     */
    fun onViewStarted() {
        updateTrainingStatuses()
    }
}
