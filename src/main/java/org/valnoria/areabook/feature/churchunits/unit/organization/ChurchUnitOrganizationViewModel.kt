/*
 * Backs a screen listing the members who hold callings in one organization of a church unit, and
 * handles taps on a member and on the map, email and text menu items. The unit id and organization
 * come from the navigation route kept in the saved state. Callings for them are observed as a
 * flow, turned into sorted member info on the IO dispatcher, and both flows are held as StateFlows
 * that start at null. The menu handlers read the current flow values, so before the first emission
 * the map handler does nothing and the email and text handlers pass an empty id list.
 */
package org.valnoria.areabook.feature.churchunits.unit.organization

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.CommunicationSelectionType
import org.valnoria.areabook.core.data.dto.churchunit.ChurchUnitMemberInfo
import org.valnoria.areabook.core.data.dto.people.CallingInfo
import org.valnoria.areabook.core.data.dto.people.CallingOrganization
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.filter.person.PersonFilterService
import org.valnoria.areabook.core.domain.person.CallingService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.ChurchUnitOrganizationRoute
import org.valnoria.areabook.core.navigation.routes.CommunicationSelectionRoute
import org.valnoria.areabook.core.navigation.routes.MapRoute
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.getTitledFullName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.database.entities.Calling
import org.valnoria.areabook.feature.churchunits.analytics.organization.ChurchUnitOrganizationEmailMenuItemTappedAnalyticEvent
import org.valnoria.areabook.feature.churchunits.analytics.organization.ChurchUnitOrganizationMapMenuItemTappedAnalyticEvent
import org.valnoria.areabook.feature.churchunits.analytics.organization.ChurchUnitOrganizationMemberTappedAnalyticEvent
import org.valnoria.areabook.feature.churchunits.analytics.organization.ChurchUnitOrganizationTextMenuItemTappedAnalyticEvent
import org.valnoria.areabook.feature.churchunits.unit.sortOrder

import kotlin.comparisons.compareBy

@HiltViewModel
class ChurchUnitOrganizationViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val callingService: CallingService,
    private val personFilterService: PersonFilterService,
) : AppViewModel() {

    // The cast throws ClassCastException if this screen is opened with any other route type.
    private val route: ChurchUnitOrganizationRoute = savedStateHandle.navRoute as ChurchUnitOrganizationRoute
    private val unitId: Long = route.unitId
    val organization: CallingOrganization = route.organization

    private val callingsFlow: StateFlow<List<Calling>?> = callingService
        .getCallingsForUnitOrganizationFlow(unitId, organization)
        .stateInDefault(viewModelScope, null)

    // mapLatest cancels a lookup still in progress when a newer callings list arrives, so only the
    // latest list is published, and a null (not yet loaded) list stays null. Members are sorted by
    // their position's sortOrder, with positionName breaking ties; for example, two positions with
    // equal sortOrder appear alphabetically.
    val membersFlow: StateFlow<List<ChurchUnitMemberInfo>?> = callingsFlow
        .mapLatest { callings ->
            callings ?: return@mapLatest null
            // Holds each calling's cmisId in the same order as the callings list, and both lists
            // are passed to the lookup together.
            val cmisIds = callings.map(Calling::cmisId)
            callingService.getMemberCallingInfo(cmisIds, callings) { missionary ->
                missionary.getTitledFullName()
            }
                .sortedWith(
                    compareBy<ChurchUnitMemberInfo>(
                        { it.position.sortOrder },
                        { it.positionName },
                    ),
                )
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    fun onChurchUnitOrganizationMemberClicked(memberInfo: ChurchUnitMemberInfo) {
        // The position must be non-null here, otherwise the force-unwrap throws before any
        // navigation.
        Analytics.postEvent(ChurchUnitOrganizationMemberTappedAnalyticEvent(memberInfo.position!!))

        // A member without a personId only records the analytics event and opens nothing.
        if (memberInfo.personId != null) {
            navigate(TeachingRecordRoute(memberInfo.personId!!, memberInfo.status, memberInfo.isHideMemberProgress))
        }
    }

    fun onMapMenuItemClicked() {
        val memberCallings = callingsFlow.value
        if (memberCallings != null) {
            // Builds one CallingInfo per calling from its positionId and positionName, and the
            // positionName must be non-null.
            val positionFilters = memberCallings
                .map { calling ->
                    CallingInfo(calling.positionId, calling.positionName!!)
                }

            Analytics.postEvent(ChurchUnitOrganizationMapMenuItemTappedAnalyticEvent())

            actionCompleted(TrainingItemType.VIEW_UNIT_MISSIONARY_ORG_ON_MAP, viewModelScope)

            // The map filters are changed in the background before navigating, so the map opens
            // already limited to these positions in this unit. If the change fails, the error is
            // logged and an error dialog is shown instead of opening the map.
            viewModelScope.doAsync {
                personFilterService.changeFiltersToShowChurchUnitOrganizationMembers(unitId, positionFilters)
            }.onSuccess {
                navigate(MapRoute())
            }.onError {
                Logs.e("Error showing church unit organization members on map", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
        }
    }

    fun onEmailMenuItemClicked() {
        Analytics.postEvent(ChurchUnitOrganizationEmailMenuItemTappedAnalyticEvent())
        // Sends the person ids from the current members list, skipping members without a personId,
        // or an empty list if members have not loaded yet.
        navigate(
            CommunicationSelectionRoute(
                CommunicationSelectionType.EMAIL,
                membersFlow.value
                    ?.mapNotNull { it.personId }
                    ?: listOf(),
            ),
        )
    }

    fun onTextMenuItemClicked() {
        Analytics.postEvent(ChurchUnitOrganizationTextMenuItemTappedAnalyticEvent())
        // Builds the id list the same way as the email handler but selects text as the
        // communication type.
        navigate(
            CommunicationSelectionRoute(
                CommunicationSelectionType.TEXT,
                membersFlow.value
                    ?.mapNotNull { it.personId }
                    ?: listOf(),
            ),
        )
    }
}
