/*
 * Shows the filter sheet for the church activities list, or nothing while the view model's sheet
 * type is null. The sheet type picks one of two private sheets: one filters by church unit, the
 * other by audience. Both hand the shared filter list component four things: the options, the
 * current selections, a count of matching activities per option, and callbacks. Checkbox changes
 * go through view model methods that receive the current settings. Clear all writes a copied
 * settings object straight into filterSettingsFlow.
 */
package org.valnoria.areabook.feature.churchactivities.list

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.OrgType
import org.valnoria.areabook.core.data.dto.event.LocalUnitActivityAudienceType
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.filter.ListFilterBottomSheetContent
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData
import org.valnoria.areabook.feature.churchactivities.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChurchActivitiesListFilterBottomSheet(
    viewModel: ChurchActivitiesListViewModel,
    churchActivities: List<LocalUnitActivityWithLoadedData>,
    churchUnits: List<ChurchUnit>,
) {
    // Each value the sheet tries to move to is passed to confirmBottomSheetValueChange, and its
    // Boolean result decides whether that change is allowed.
    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = viewModel::confirmBottomSheetValueChange,
    )

    val bottomSheetType by viewModel.filterBottomSheetTypeFlow.collectAsStateWithLifecycle()

    bottomSheetType
        ?.let { type ->
            val filterSettings by viewModel.filterSettingsFlow.collectAsStateWithLifecycle()
            AbpModalBottomSheet(
                sheetState = sheetState,
            ) {
                when (type) {
                    ChurchActivitiesListFilterBottomSheetType.ChurchUnits -> {
                        ChurchUnitBottomSheet(
                            settings = filterSettings,
                            churchActivities = churchActivities,
                            churchUnits = churchUnits,
                            model = viewModel,
                        )
                    }

                    ChurchActivitiesListFilterBottomSheetType.Audiences -> {
                        AudienceBottomSheet(
                            settings = filterSettings,
                            churchActivities = churchActivities,
                            model = viewModel,
                        )
                    }
                }
            }

        }
}

@Composable
private fun AudienceBottomSheet(
    settings: ChurchActivitiesListFilterSettings,
    churchActivities: List<LocalUnitActivityWithLoadedData>,
    model: ChurchActivitiesListViewModel,
) {
    ListFilterBottomSheetContent(
        title = stringResource(R.string.audience),
        options = LocalUnitActivityAudienceType.entries,
        selectedOptions = settings.selectedAudienceTypes,
        optionDisplayName = remember { { audienceType: LocalUnitActivityAudienceType -> audienceType.displayName } },
        optionCount = remember(churchActivities) { { audienceType: LocalUnitActivityAudienceType -> churchActivities.count { it.localUnitActivity.audienceList.contains(audienceType) } } },
        onOptionCheckChanged = remember(model, settings) { { isChecked: Boolean, audienceType: LocalUnitActivityAudienceType -> model.audienceFilterSelected(isChecked, audienceType, settings) } },
        onClearAllClicked = remember(model, settings) { { model.filterSettingsFlow.value = settings.copy(selectedAudienceTypes = emptyList()) } },
    )
}

@Composable
private fun ChurchUnitBottomSheet(
    settings: ChurchActivitiesListFilterSettings,
    churchActivities: List<LocalUnitActivityWithLoadedData>,
    churchUnits: List<ChurchUnit>,
    model: ChurchActivitiesListViewModel,
) {

    val orgTypes = churchUnits.map { it.orgType }
    // Title rule: a ward plus a branch gives "wards and branches"; branches alone give "branches";
    // only wards, or no units at all, give "wards".
    val title = when {
        orgTypes.contains(OrgType.WARD) && orgTypes.contains(OrgType.BRANCH) -> R.string.wards_and_branches
        orgTypes.contains(OrgType.BRANCH) -> R.string.branches
        else -> R.string.wards
    }

    ListFilterBottomSheetContent(
        title = stringResource(title),
        options = churchUnits,
        selectedOptions = settings.selectedChurchUnits,
        optionDisplayName = remember { { subOrg: ChurchUnit -> subOrg.orgName!! } },
        optionCount = remember(churchActivities) { { churchUnit: ChurchUnit -> churchActivities.count { it.localUnitActivity.unitNumber == churchUnit.unitNumber } } },
        onOptionCheckChanged = remember(model, settings) { { isChecked: Boolean, churchUnit: ChurchUnit -> model.churchUnitFilterSelected(isChecked, churchUnit, settings) } },
        onClearAllClicked = remember(model, settings) { { model.filterSettingsFlow.value = settings.copy(selectedChurchUnits = emptyList()) } },
    )
}
