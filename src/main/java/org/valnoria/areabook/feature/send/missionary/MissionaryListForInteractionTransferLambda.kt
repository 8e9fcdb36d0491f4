/*
 * Builds the missionary list for an interaction transfer as a function object run on a lazy list
 * scope. It reads the search, selection and hide states when invoked and again as each row
 * composes. While searching it emits a flat list, and otherwise it emits first-letter sections
 * under sticky headers. Each row shows whether its missionary is selected or disabled, and a tap
 * goes to the view model.
 */
package org.valnoria.areabook.feature.send.missionary

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import org.valnoria.areabook.core.data.dto.MissionaryInfo
import org.valnoria.areabook.core.extensions.trimToNull

private class MissionaryListForInteractionTransferLambda(
    val searchText: State<String>,
    val missionaries: List<MissionaryInfo>,
    val selectedMissionaries: State<List<MissionaryInfo>>,
    val missionariesAndGroupsToHide: State<List<MissionaryInfo>?>,
    val viewModel: SelectMissionaryViewModel
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        if (searchText.value.isNotBlank()) {
            lazyListScope.items(missionaries, { it.id }) {
                // Selected and disabled are matched by id, scanning the whole list for each row. A
                // null hide list disables no row.
                SelectMissionaryListItem(
                    missionary = it,
                    selected = selectedMissionaries.value.any { ami -> it.id == ami.id },
                    disabled = missionariesAndGroupsToHide.value?.any { ha -> it.id == ha.id } == true,
                    onClick = viewModel::missionarySelected,
                )
            }
        } else {
            // Sections follow each letter's first appearance in the input. Last names for which
            // trimToNull gives null group under an empty letter.
            missionaries.groupBy { it.lastName.trimToNull()?.substring(0, 1) ?: "" }
                .forEach { (letter, missionaries1) ->
                    lazyListScope.stickyHeader {
                        MissionaryListLetterItem(letter)
                    }

                    lazyListScope.items(missionaries1, { it.id }) { missionary ->
                        SelectMissionaryListItem(
                            missionary = missionary,
                            selected = selectedMissionaries.value.any { it.id == missionary.id },
                            disabled = missionariesAndGroupsToHide.value?.any { ha -> missionary.id == ha.id } == true,
                            onClick = viewModel::missionarySelected,
                        )
                    }
                }
        }
    }
}
