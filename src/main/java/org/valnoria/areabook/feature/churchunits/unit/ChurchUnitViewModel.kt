/*
 * Provides one church unit's details and the organizations to list for it, as state flows keyed by
 * the unit id taken from the navigation route. The service's detail flow feeds organizationsFlow,
 * which rebuilds the organization list whenever the unit changes. Each click handler posts an
 * analytics event first, then navigates: to a map location for an address, or to the organization
 * screen.
 */
package org.valnoria.areabook.feature.churchunits.unit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.OrgType
import org.valnoria.areabook.core.data.dto.people.CallingOrganization
import org.valnoria.areabook.core.data.dto.people.CallingOrganization.BRANCH_COUNCIL
import org.valnoria.areabook.core.data.dto.people.CallingOrganization.MISSIONARY
import org.valnoria.areabook.core.data.dto.people.CallingOrganization.MISSIONARY_COORDINATION
import org.valnoria.areabook.core.data.dto.people.CallingOrganization.STAKE
import org.valnoria.areabook.core.data.dto.people.CallingOrganization.WARD_COUNCIL
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.ChurchUnitOrganizationRoute
import org.valnoria.areabook.core.navigation.routes.ChurchUnitRoute
import org.valnoria.areabook.core.navigation.routes.GoogleMapsLocation
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.feature.churchunits.analytics.ChurchUnitAddressTappedAnalyticEvent
import org.valnoria.areabook.feature.churchunits.analytics.organization.ChurchUnitOrganizationTappedAnalyticEvent

@HiltViewModel
class ChurchUnitViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    churchUnitService: ChurchUnitService,
    ) : AppViewModel() {

    /**
     * The saved route must be a ChurchUnitRoute, or this cast throws when the view model is
     * created.
     */
    private val route = savedStateHandle.navRoute as ChurchUnitRoute
    private val unitId = route.unitId

    /**
     * Holds null until the service emits; organizationsFlow reads null as having no unit yet.
     */
    val churchUnitFlow = churchUnitService.getChurchUnitDetailByOrgIdFlow(unitId)
        .stateInDefault(viewModelScope, null)

    /**
     * mapLatest drops an unfinished computation when a newer unit arrives.
     */
    val organizationsFlow = churchUnitFlow.mapLatest { churchUnit ->
        if (churchUnit == null) return@mapLatest emptyList()

        // Example: a BRANCH unit yields BRANCH_COUNCIL, MISSIONARY and MISSIONARY_COORDINATION;
        // any other org type gets WARD_COUNCIL in place of BRANCH_COUNCIL.
        val allowableOrgs: List<CallingOrganization> = buildList {
            if (churchUnit.orgType == OrgType.BRANCH) add(BRANCH_COUNCIL) else add(WARD_COUNCIL)
            add(MISSIONARY)
            add(MISSIONARY_COORDINATION)
        }

        // Walking entries rather than allowableOrgs makes the final order follow sortOrder, not
        // the order added above.
        CallingOrganization.entries.filter { it != STAKE }
            .filter { allowableOrgs.contains(it) }
            .sortedBy { it.sortOrder }
    }
        .stateInDefault(viewModelScope, emptyList())

    fun onAddressClicked(address: String) {
        Analytics.postEvent(ChurchUnitAddressTappedAnalyticEvent())

        // Navigation runs on the main thread 100 ms after the tap; cancellation during the wait is
        // logged at debug level, and other failures, including from navigation, are logged as
        // errors.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                delay(100)
                navigateToExternalRoute(GoogleMapsLocation(address))
            } catch (ce: CancellationException) {
                Logs.d("Job cancelled", ce)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    fun onChurchUnitOrganizationClicked(organization: CallingOrganization) {
        Analytics.postEvent(ChurchUnitOrganizationTappedAnalyticEvent(organization))
        // The target route pairs this screen's unit id with the tapped organization.
        navigate(ChurchUnitOrganizationRoute(unitId, organization))
    }

}
