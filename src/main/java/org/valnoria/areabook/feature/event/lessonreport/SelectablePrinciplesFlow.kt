/*
 * Builds one SelectedPrincipleInfo for each distinct teaching item id across the selected lists.
 * Each entry combines the item's loadedLesson with its state and count from principleStatesFlow
 * and its order from the matching lesson principle. When lessonPrinciplesFlow is null, the result
 * is an empty list whatever the other inputs hold. Output follows the HashMap's iteration order.
 */
package org.valnoria.areabook.feature.event.lessonreport

import androidx.compose.ui.state.ToggleableState
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.feature.event.addprinciples.SelectedPrincipleInfo

@Suppress("LocalVariableName")
internal suspend fun selectablePrinciplesFlow(
    _selectedTeachingItemsMap: HashMap<String, ArrayList<TeachingItemInfo>>,
    taughtPeopleTeachingItemMapFlow: HashMap<String, ArrayList<String>>,
    principleStatesFlow: Map<String, Pair<ToggleableState, Int>>?,
    lessonPrinciplesFlow: List<LessonPrinciple>?
) = lessonPrinciplesFlow?.let {
    // distinctBy keeps the first item met for each id, so that item's loadedLesson, name and
    // isCore are used. lessonId is whatever loadedLesson holds, which principlesMapFlow sets on
    // these same item objects. The taught map is checked over all its entries, not only the
    // selected people.
    _selectedTeachingItemsMap.values.flatten()
        .distinctBy { it.id }
        .map {
            // An id missing from principleStatesFlow shows as Off with 0 teaching. selected is
            // true when no person has the id unchecked. order is null when no lesson principle
            // matches.
            SelectedPrincipleInfo(
                lessonId = it.loadedLesson,
                teachingItemId = it.id,
                name = it.name,
                toggleableState = principleStatesFlow?.get(it.id)?.first
                    ?: ToggleableState.Off,
                peopleCount = principleStatesFlow?.get(it.id)?.second ?: 0,
                selected = !taughtPeopleTeachingItemMapFlow.any { entry ->
                    entry.value.contains(it.id)
                },
                isCustom = !it.isCore,
                order = lessonPrinciplesFlow
                    .find { lessonPrinciple -> lessonPrinciple.teachingItemId == it.id }
                    ?.order,
            )
        }
} ?: listOf()
