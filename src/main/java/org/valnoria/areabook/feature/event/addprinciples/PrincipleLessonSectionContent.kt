/*
 * Draws one row for a principle lesson: a tri-state checkbox, the lesson title, an optional count
 * of selected principles and an optional percent-taught label. Checkbox state is read from a map
 * keyed by lesson id, and taps go to the view model. The caller owns the title padding and
 * reporting flags as Compose state, so changes to them recompose this row.
 */
package org.valnoria.areabook.feature.event.addprinciples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.principle.PrincipleLessonInfo
import org.valnoria.areabook.database.entities.PrincipleLesson

internal class PrincipleLessonSectionContent(
    private val lessonsCheckboxMap: Map<Int?, ToggleableState>?,
    private val principleLesson: PrincipleLesson,
    private val viewModel: AddPrinciplesViewModel,
    private val personLessons: List<PrincipleLessonInfo>?,
    private val selectedLessonPrinciples: List<TeachingItemInfo>?,
    private val selectedLessonPrinciplesMap: Map<Int, List<TeachingItemInfo>>,
    private val bottomTitlePaddingDelegate: MutableState<Dp>,
    private val lessonReportingDelegate: State<Boolean>,
) {
    /**
     * As an operator, the instance is called like a function, so callers write content() inside
     * their own composable.
     */
    @Composable
    operator fun invoke() {
        val lesson = principleLesson
        val viewModel = viewModel
        val lessonId = lesson.id.toInt()
        Row(modifier = Modifier.padding(4.dp)) {
            // A null map or a missing id both give Off, so an unknown lesson shows an empty box.
            val checked: ToggleableState = lessonsCheckboxMap?.get(lessonId) ?: ToggleableState.Off
            val onCheckedChanged: () -> Unit = { viewModel.onLessonCheckboxTapped(lesson.id.toInt()) }
            TriStateCheckbox(
                state = checked,
                onClick = onCheckedChanged,
                modifier = Modifier.padding(top = 4.dp),
            )
            Column(modifier = Modifier.weight(1.0f)) {
                // Writing through this delegate updates the caller's state, which recomposes the
                // row with the new padding.
                var bottomTitlePadding by bottomTitlePaddingDelegate

                Text(
                    text = lesson.name,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(top = 16.dp, bottom = bottomTitlePadding),
                    onTextLayout = { onTextLayout ->
                        // Add extra bottom space once the title wraps onto several lines
                        if (onTextLayout.multiParagraph.lineCount > 1) {
                            // For example, a two-line title raises the bottom padding from its
                            // starting value to 12.dp.
                            bottomTitlePadding = 12.dp
                        }
                    },
                )

                selectedLessonPrinciples?.let {
                    // When the selected list is non-null, the map must have an entry for this
                    // lesson id, or the !! throws.
                    val count = selectedLessonPrinciplesMap[lessonId]!!.size
                    PrinciplesSelectedCountLabel(count)
                }
            }
            val lessonReporting by lessonReportingDelegate
            // The percent is shown only when lessons are given and reporting mode is off.
            if (personLessons != null && !lessonReporting) {
                // A lesson absent from the person's list counts as 0 percent taught.
                val percentTaught = personLessons.find { it.principlesLessonId == lesson.id }?.percentTaught?.toFloat() ?: 0f
                PrinciplePercentTaught(percentTaught = percentTaught)
            }
        }
    }
}
