/*
 * Draws the sticky header of the not-invited list inside a lazy list item: a title row with an
 * onboarding tooltip and an info tooltip, then a goal-progress row. Every input arrives as a
 * Compose State or a flag passed to the constructor. Reading each State's value during composition
 * makes the header recompose when the onboarding step, shown tooltip key, goal or people lists
 * change. Taps go back to the view model, which owns those states, so the header shows changes
 * only after the view model updates them.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.common.DismissibleRichTooltip
import org.valnoria.areabook.core.ui.common.ListHeaderTooltipInfo
import org.valnoria.areabook.core.ui.common.OnboardingDismissibleTooltipBox
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.SacramentInvitationGoal
import org.valnoria.areabook.feature.sacramentattendance.R

/**
 * Sticky header of the not-invited list: the "new friends" title with its onboarding and info tooltips,
 * followed by the new friends goal row when not searching.
 */
internal class NotInvitedStickyHeader(
    private val isSearchMode: Boolean,
    private val showOnboardingStep: State<OnboardingStep?>,
    private val viewModel: ChurchInvitationListViewModel,
    private val newPeopleTooltipKey: String,
    private val showTooltipKey: State<String?>,
    private val sacramentInvitationGoal: State<SacramentInvitationGoal?>,
    private val allNewPeople: State<List<*>?>,
    private val allInvitedNewPeople: State<List<*>?>,
) {

    /**
     * Lets an instance be called like a composable function from a sticky-header slot, so one
     * object holds all the state it reads.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Surface paints a container background, so rows scrolling under the pinned header do not
        // show through it.
        Surface {
            Column(
                modifier = Modifier
                    .padding(
                        start = sideGutter,
                        top = 12.dp,
                        end = sideGutter,
                        bottom = 5.dp
                    )
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The onboarding bubble shows only while the current step is NewFriends, and Next
                // reports the dismissal to the view model.
                OnboardingDismissibleTooltipBox(
                    showOnboardingStep.value == OnboardingStep.NewFriends,
                    tooltipContent = {
                        DismissibleRichTooltip(
                            title = { Text(stringResource(R.string.new_friends)) },
                            action = {
                                TextButton(onClick = { viewModel.onOnboardingNewFriendsDismissed() }) {
                                    Text(stringResource(R.string.next))
                                }
                            },
                            text = { Text(stringResource(R.string.new_friends_added_tooltip)) },
                        )
                    },
                ) {
                    val tooltipTerm1 = stringResource(R.string.new_friends)
                    // The leading space and parentheses are added here, so the resource text
                    // itself holds none of them.
                    val tooltipTerm2 = " (" + stringResource(R.string.found_this_week) + ")"
                    // The info tooltip opens only when the view model's shown tooltip key equals
                    // this header's key.
                    ListHeaderTooltipInfo(
                        title = tooltipTerm1,
                        afterTitle = tooltipTerm2,
                        imageVector = Icons.Outlined.Info,
                        imageVectorColor = MaterialTheme.colorScheme.primary,
                        imageVectorSize = 20.dp,
                        showTooltip = showTooltipKey.value == newPeopleTooltipKey,
                        tooltipText = stringResource(R.string.new_friends_added_tooltip),
                        onImageVectorClicked = remember(viewModel, newPeopleTooltipKey) {
                            // The click lambda is returned as the remembered value, not called
                            // here, and is rebuilt only when viewModel or the key changes, so its
                            // identity stays stable across recompositions.
                            return@remember {
                                viewModel.onInfoIconClicked(newPeopleTooltipKey)
                            }
                        },
                        onTooltipDismiss = remember(viewModel) {
                            // Keyed only on viewModel because the method reference captures
                            // nothing else.
                            viewModel::onTooltipDismissed
                        },
                    )
                }

                // In search mode the goal row is left out and only the title row remains.
                if (!isSearchMode) {
                    // A missing goal entity or a null goal gives 0.
                    val goalValue = sacramentInvitationGoal.value?.goal?.toInt() ?: 0

                    // found is the size of allNewPeople, and a null list counts as 0.
                    val stillNeedToFindValue = allNewPeople.value?.size ?: 0

                    // For example, goal 5, four people in allNewPeople and two invited pass (5, 4,
                    // 2) to the row.
                    val invitedCountValue = allInvitedNewPeople.value?.size ?: 0

                    NewFriendsGoalRow(
                        goal = goalValue,
                        found = stillNeedToFindValue,
                        invited = invitedCountValue,
                    )
                }
            }
        }
    }
}
