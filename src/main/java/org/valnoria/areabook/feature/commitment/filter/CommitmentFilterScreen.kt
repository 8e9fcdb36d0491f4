/*
 * Shows a scrollable list of five checkboxes, one per commitment status, with a reset button laid
 * over the bottom of the list. CommitmentFilterScreen places the content inside the drawer
 * scaffold for the COMMITMENTS_FILTER screen, titled with the filter string. ScreenContent reads
 * each checkbox's state from its own CommitmentFilterViewModel flow and sends each toggle to the
 * matching handler on the model. No local state is kept, so a box shows as ticked only once the
 * model's flow emits the new value.
 */
package org.valnoria.areabook.feature.commitment.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.commitment.filledStatusIconResId
import org.valnoria.areabook.core.ui.commitment.getStatusColor
import org.valnoria.areabook.core.ui.common.CenterTextButton
import org.valnoria.areabook.core.ui.common.LabeledCheckbox
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.commitment.R

@Composable
fun CommitmentFilterScreen(
    viewModel: CommitmentFilterViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // The first four arguments are positional, so their order must stay view model, drawer view
    // model, navigation entry and content.
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.COMMITMENTS_FILTER,
        { ScreenContent(viewModel) },
        title = { Text(stringResource(R.string.filter)) },
    )
}

@Composable
private fun ScreenContent(model: CommitmentFilterViewModel) {
    // Lets the view model's dialogs appear on this screen.
    DialogHandler(model)

    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED. It also
    // starts with each flow's current value, so the first frame already shows the stored filters.
    val notInvited     by model.notInvitedFlow.collectAsStateWithLifecycle()
    val notKeeping     by model.notKeepingFlow.collectAsStateWithLifecycle()
    val invited        by model.invitedFlow.collectAsStateWithLifecycle()
    val keeping        by model.keepingFlow.collectAsStateWithLifecycle()
    val noFollowUp     by model.noFollowupNeededFlow.collectAsStateWithLifecycle()

    // A Box rather than a plain Column lets the reset button overlay the scrolling list instead of
    // being pushed below it.
    Box(contentAlignment = Alignment.TopStart) {
        // The 64 dp bottom padding lets the last checkbox scroll up past the area the reset button
        // can cover.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = 8.dp, bottom = 64.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Keying remember on the model keeps the same callback object across recompositions,
            // so a new lambda is made only when the model changes.
            LabeledCheckbox(
                label = stringResource(R.string.not_invited),
                checked = notInvited,
                onCheckedChange = remember(model) { { model.onNotInvitedCheckboxChanged(it) } },
                leadingImageRes = CommitmentStatus.NOT_INVITED.filledStatusIconResId,
                leadingColor = CommitmentStatus.NOT_INVITED.getStatusColor(),
            )
            // Each row pairs a string label, a flow value, a handler and one CommitmentStatus
            // constant for its icon and color. All four must name the same status, or the row will
            // show one status and toggle another.
            LabeledCheckbox(
                label = stringResource(R.string.not_keeping),
                checked = notKeeping,
                onCheckedChange = remember(model) { { model.onNotKeepingCheckboxChanged(it) } },
                leadingImageRes = CommitmentStatus.NOT_KEEPING.filledStatusIconResId,
                leadingColor = CommitmentStatus.NOT_KEEPING.getStatusColor(),
            )
            LabeledCheckbox(
                label = stringResource(R.string.invited),
                checked = invited,
                onCheckedChange = remember(model) { { model.onInvitedCheckboxChanged(it) } },
                leadingImageRes = CommitmentStatus.INVITED.filledStatusIconResId,
                leadingColor = CommitmentStatus.INVITED.getStatusColor(),
            )
            LabeledCheckbox(
                label = stringResource(R.string.keeping),
                checked = keeping,
                onCheckedChange = remember(model) { { model.onKeepingCheckboxChanged(it) } },
                leadingImageRes = CommitmentStatus.KEEPING.filledStatusIconResId,
                leadingColor = CommitmentStatus.KEEPING.getStatusColor(),
            )
            LabeledCheckbox(
                label = stringResource(R.string.no_follow_up_needed),
                checked = noFollowUp,
                onCheckedChange = remember(model) { { model.onNoFollowupNeededCheckboxChanged(it) } },
                leadingImageRes = CommitmentStatus.NO_FOLLOW_UP_NEEDED.filledStatusIconResId,
                leadingColor = CommitmentStatus.NO_FOLLOW_UP_NEEDED.getStatusColor(),
            )
        }
        // Only offer a reset while at least one status is filtered out
        if (!invited || !keeping || !notInvited || !notKeeping || !noFollowUp) {
            // The theme background behind the button hides the list rows that scroll underneath
            // it. Its bottom-center alignment depends on the enclosing Box.
            CenterTextButton(
                text = stringResource(R.string.reset_filters),
                onClick = remember(model) { { model.onResetFiltersClicked() } },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = RectangleShape,
                    ),
            )
        }
    }
}
