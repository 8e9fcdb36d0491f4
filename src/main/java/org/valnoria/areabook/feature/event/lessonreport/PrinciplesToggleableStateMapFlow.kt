/*
 * Maps each distinct teaching item id across all selected lists to a checkbox state, paired with
 * the number of selected people not yet taught that item.
 */
package org.valnoria.areabook.feature.event.lessonreport

import androidx.compose.ui.state.ToggleableState
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

@Suppress("LocalVariableName")
internal suspend fun principlesToggleableStateMapFlow(
    _selectedTeachingItemsMap: HashMap<String, ArrayList<TeachingItemInfo>>,
    taughtPeopleTeachingItemMapFlow: HashMap<String, ArrayList<String>>,
    selectedPeopleFlow: ArrayList<String>,
) = _selectedTeachingItemsMap.values.flatten()
    .distinctBy { it.id }
    .associate { item ->
        val teachingPeopleCount = selectedPeopleFlow.size.minus(
            taughtPeopleTeachingItemMapFlow.count { it.value.contains(item.id) }
        )

        // With 3 selected and 1 taught, the count is 2, so the state is Indeterminate. Zero is
        // matched first, so having no selected people gives Off.
        val state = when (teachingPeopleCount) {
            0 -> ToggleableState.Off
            selectedPeopleFlow.size -> ToggleableState.On
            else -> ToggleableState.Indeterminate
        }
        item.id to Pair(state, teachingPeopleCount)
    }
