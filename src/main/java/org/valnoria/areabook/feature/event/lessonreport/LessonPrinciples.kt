/*
 * Draws one lesson's section of a principle picker: a clickable header with a tri-state checkbox,
 * a label and an expand icon, then the lesson's selectable principles while the section is open.
 * The open section is tracked by a MutableState holding one lesson id, so at most one section
 * sharing that state is open at a time. Clicks are only reported through the callbacks.
 */
package org.valnoria.areabook.feature.event.lessonreport

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.common.ExpandCircleIcon
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.feature.event.R
import org.valnoria.areabook.feature.event.addprinciples.SelectablePrincipleItem
import org.valnoria.areabook.feature.event.addprinciples.SelectedPrincipleInfo

@Composable
fun LessonPrinciples(
    collapse: Boolean,
    lesson: PrincipleLesson?,
    principleTotal: Int,
    selectedTotal: Int,
    selectablePrinciples: List<SelectedPrincipleInfo>,
    expandedLessonIdState: MutableState<Long?>,
    onLessonChecked: (ToggleableState, Int?) -> Unit,
    onPrincipleChecked: (Boolean, SelectedPrincipleInfo) -> Unit,
    onChangePrincipleClicked: (SelectedPrincipleInfo) -> Unit,
) {
    // A null lesson stands for the additional-principles section, which counts as expanded
    // whenever the state holds null.
    val isExpanded = expandedLessonIdState.value == lesson?.id

    Row(
        modifier = Modifier
            .padding(start = 2.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .clickable {
                // Clicking the expanded section will collapse,
                // otherwise we will set it's id to display the selectable items
                expandedLessonIdState.value = when {
                    isExpanded -> 0
                    else -> lesson?.id
                }
            }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The first matching branch wins: 5 principles with 2 selected gives 3, so
            // Indeterminate; with 0 principles the difference 0 equals principleTotal, so the box
            // shows Off, not On.
            val headerToggleState =
                when (principleTotal - selectedTotal) {
                    principleTotal -> ToggleableState.Off     // None of the principles are selected
                    0 -> ToggleableState.On                   // All of the principles are selected
                    else -> ToggleableState.Indeterminate     // Some of the principles are selected
                }

            TriStateCheckbox(
                state = headerToggleState,
                onClick = { onLessonChecked(headerToggleState, lesson?.id?.toInt()) },
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = when {
                    // The count suffix appears only when there are principles to count.
                    lesson != null && principleTotal > 0 -> "${lesson.name} (${
                        stringResource(
                            R.string.x_of_y,
                            selectedTotal,
                            principleTotal
                        )
                    })"

                    lesson != null -> lesson.name
                    else -> stringResource(R.string.additional_principles)
                },
                style = MaterialTheme.typography.titleMedium
            )
        }
        ExpandCircleIcon(expanded = isExpanded)
    }

    // Items are emitted after the header Row, into the caller's layout rather than inside the Row.
    if (isExpanded) {
        selectablePrinciples.forEach {
            SelectablePrincipleItem(it, collapse, onPrincipleChecked, onChangePrincipleClicked)
        }
    }
}
