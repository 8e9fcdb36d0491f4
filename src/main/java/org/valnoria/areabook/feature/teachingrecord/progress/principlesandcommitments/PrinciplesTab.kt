/*
 * Renders the principle lessons for either the before-baptism or the after-baptism view, chosen by
 * a flag collected from the view model. PrinciplesTab collects three flows and shows a loading
 * indicator until the list for the current view is available. It then hands that list to
 * Principles, which shows an empty state or a header followed by one card per lesson. Each card
 * reports taught progress, forwards taps to the view model, and adds a commitments row only while
 * confirmationDate is null. Apart from scroll position, all state read here lives in the view
 * model.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.ui.common.CirclePercentProgress
import org.valnoria.areabook.core.ui.common.EmptyState
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.teachingrecord.R
import org.valnoria.areabook.feature.teachingrecord.progress.principlelesson.PrincipleLessonInfo

@Composable
fun PrinciplesTab(viewModel: PrinciplesAndCommitmentsViewModel) {
    val showingBeforeBaptism by viewModel.beforeBaptismFlow.collectAsStateWithLifecycle()
    val lessonsBeforeBaptism by viewModel.lessonsBeforeBaptismFlow.collectAsStateWithLifecycle()
    val lessonsAfterBaptism by viewModel.lessonsAfterBaptismFlow.collectAsStateWithLifecycle()

    // The before-baptism list must be non-null in both views, while the after-baptism list only
    // matters when it is the one shown. For example, the before view with a still-null after list
    // renders content, but the after view with a null before list keeps loading.
    if (lessonsBeforeBaptism == null || (lessonsAfterBaptism == null && !showingBeforeBaptism)) {
        PageLoadingProgressIndicator()
    } else {
        // The whole Column scrolls, so every lesson card is composed at once rather than lazily.
        Column(modifier = Modifier.verticalScroll(state = rememberScrollState())) {
            if (showingBeforeBaptism) {
                // This heading appears only in the before-baptism view, and only when the view
                // model's confirmationDate is non-null.
                if (viewModel.confirmationDate != null) {
                    Text(
                        text = stringResource(R.string.before_baptism_view).uppercase(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                }
                // The loading check above has already ruled out a null before-baptism list, so the
                // non-null assertion holds here.
                Principles(viewModel, lessonsBeforeBaptism!!)
            } else {
                // This branch is reached only when showingBeforeBaptism is false, and in that case
                // the loading check required a non-null after-baptism list.
                Principles(viewModel, lessonsAfterBaptism!!)
            }
        }
    }
}

@Composable
private fun Principles(
    vm: PrinciplesAndCommitmentsViewModel,
    principleLessons: List<PrincipleLessonInfo>,
) {
    // An empty list shows the empty state in place of the section header, whichever view is
    // selected.
    if (principleLessons.isEmpty()) {
        PrinciplesTabEmpty()
    } else {
        SectionHeader(stringResource(R.string.lessons))
        principleLessons.forEach {
            PrincipleLessonSectionCard(vm, it)
        }
    }
}

@Composable
private fun PrincipleLessonSectionCard(vm: PrinciplesAndCommitmentsViewModel, info: PrincipleLessonInfo) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sideGutter, vertical = 8.dp)
            .noRippleClickable {
                // Tapping anywhere on the card passes its whole PrincipleLessonInfo to the view
                // model.
                vm.onPrincipleLessonCardTapped(info)
            },
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        border = BorderStroke(width = 1.dp, color = MaterialTheme.colorScheme.outline),
    ) {
        Column {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Weight 1f gives the text column all width left over, so the fixed 40dp progress
                // circle stays at the end of the row.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = info.sectionName,
                        modifier = Modifier.padding(bottom = 8.dp),
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Only principles at TAUGHT are counted. With five principles, three of them
                    // TAUGHT, x_of_y receives 3 and 5.
                    val completed = info.principles.count { it.taughtLevel == TaughtLevel.TAUGHT }

                    val sl = stringResource(R.string.principles_count)
                    val score = stringResource(R.string.x_of_y, completed, info.principles.size)
                    // The label is set in medium weight, followed by a space and the score in the
                    // default weight.
                    val scoreAnnotatedString = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                            append(sl)
                        }
                        append(" $score")
                    }

                    Text(
                        text = scoreAnnotatedString,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Box(
                    modifier = Modifier.padding(start = 16.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The percentage comes from percentTaught, not from the completed count
                    // computed above. The text is 16sp when that value is exactly 0 and 11sp for
                    // any other value.
                    CirclePercentProgress(
                        size = 40.dp,
                        percent = info.percentTaught.toFloat(),
                        textSize = if (info.percentTaught == 0) {
                            16.sp
                        } else {
                            11.sp
                        },
                    )
                }
            }

            // Commitments info
            CommitmentsInfo(vm, info)
        }
    }
}

@Composable
private fun CommitmentsInfo(vm: PrinciplesAndCommitmentsViewModel, info: PrincipleLessonInfo) {
    // Not shown once a confirmation date is set or when there are no commitments
    if (vm.confirmationDate != null || info.commitments.isEmpty()) return

    // A commitment counts as kept if it is either keeping or marked no follow-up needed. With four
    // commitments, two keeping and one needing no follow-up, x_of_y receives 3 and 4.
    val kept = info.commitments.count { it.isStatusKeeping() || it.isStatusNoFollowupNeeded() }
    val keptOfTotal = stringResource(R.string.x_of_y, kept, info.commitments.size)
    val commitmentsSection = stringResource(R.string.commitments)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The count text comes first, then a space, then the commitments label, all in one line at
        // 11sp.
        Text(
            text = "$keptOfTotal $commitmentsSection",
            modifier = Modifier.padding(start = 16.dp),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

@Composable
private fun PrinciplesTabEmpty() {
    // The same title, subtitle and image are used for both the before-baptism and after-baptism
    // views.
    EmptyState(
        title = stringResource(R.string.no_results),
        subtitle = stringResource(R.string.adjust_filters_for_more_results),
        primaryImageResourceId = R.drawable.ic_filters_empty_state,
        modifier = Modifier.padding(top = 40.dp),
    )
}
