/*
 * Exposes the service's church unit list as a StateFlow for the list screen, and turns a row tap
 * into navigation to that unit's detail route.
 */
package org.valnoria.areabook.feature.churchunits.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.ListChurchUnit
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.navigation.routes.ChurchUnitRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault

class ChurchUnitListViewModel(
    churchUnitService: ChurchUnitService,
) : AppViewModel() {

    /**
     * The initial value is null, which the screen shows as loading until the service emits a list.
     */
    val churchUnitsFlow: StateFlow<List<ListChurchUnit>?> = churchUnitService.getListChurchUnitsFlow().stateInDefault(viewModelScope, null)

    fun onChurchUnitClicked(unit: ListChurchUnit) {
        // Only the unit's id goes into the route.
        navigate(ChurchUnitRoute(unit.unitId))
    }
}
