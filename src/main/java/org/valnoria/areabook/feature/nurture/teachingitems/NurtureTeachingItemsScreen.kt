/*
 * Renders the nurture teaching-items screen inside a drawer scaffold and takes its title and list
 * content from the view model. ScreenContent first hosts the dialog handler. It then shows a
 * progress indicator until dataLoadedFlow turns true, and only after that collects the offer,
 * principle and commitment flows into one lazy list. The list holds an info message, an optional
 * training video card, message template offers, headed principle and commitment sections, and a
 * trailing More button. Every click is forwarded to a view model method, so the screen keeps no
 * state of its own.
 */
package org.valnoria.areabook.feature.nurture.teachingitems

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.commitment.CommitmentRow
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.ListHeader
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.principle.PrincipleRow
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.ui.util.sideGutterForButton
import org.valnoria.areabook.core.ui.video.VideoCard
import org.valnoria.areabook.feature.nurture.R
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingVideoType
import org.valnoria.areabook.feature.nurture.training.thumbnailUri

/**
 * Passes both view models and the NURTURE_TEACHING_ITEMS screen id to the scaffold, which receives
 * the body and title as composable lambdas.
 */
@Composable
fun NurtureTeachingItemsScreen(
    viewModel: NurtureTeachingItemsViewModel,
    drawerViewModel: DrawerViewModel,
) = AppChildDrawerScaffold(
    viewModel = viewModel,
    drawerViewModel = drawerViewModel,
    screen = NavigationScreen.NURTURE_TEACHING_ITEMS,
    screenContent = { ScreenContent(viewModel) },
    title = { TitleContent(viewModel) },
)

@Composable
private fun ScreenContent(model: NurtureTeachingItemsViewModel) {
    // Placed before the loading check so that dialogs raised by the view model can still appear
    // while the progress indicator is showing.
    DialogHandler(model)

    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()
    // The early return means the three list flows are not collected at all until loading has
    // finished.
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        return
    }

    val nurtureTemplateOffers by model.nurtureTemplateOffersFlow.collectAsStateWithLifecycle()
    val principles by model.principlesFlow.collectAsStateWithLifecycle()
    val commitments by model.commitmentsFlow.collectAsStateWithLifecycle()

    LazyColumn {
        item {
            // When there are no offers, the message explains principles and commitments; when at
            // least one offer exists, it asks the user to choose a text.
            InfoMessage(
                stringResource(
                    if (nurtureTemplateOffers.isEmpty()) {
                        R.string.nurture_for_principles_and_commitments_info
                    } else {
                        R.string.choose_text_message
                    }
                )
            )
        }

        // The training video appears only outside template-offer mode and only when the feature
        // flag is on, so both conditions must hold.
        if (!model.nurtureTemplateOffer && Feature.NURTURE_TEACHING_ITEMS.isEnabled()) {
            item {
                val trainingVideoType = NurtureTrainingVideoType.PrincipleTaughtOrInvitationExtended

                VideoCard(
                    data = trainingVideoType.thumbnailUri,
                    title = null,
                    modifier = Modifier.padding(start = sideGutter, top = 16.dp, end = sideGutter, bottom = 16.dp),
                    onClick = { model.onTrainingVideoClicked(trainingVideoType) },
                    contentDescription = stringResource(R.string.nurture_training_video_learn_how_principles_taught_or_invitations_extended),
                )
            }
        }

        if (nurtureTemplateOffers.isNotEmpty()) {
            // Lazy list keys must be unique across the whole column, and each offer must have a
            // non-null offerItemId for the key lambda to succeed.
            items(nurtureTemplateOffers, key = { it.offerItemId!! }) { messageTemplateOfferInfo ->
                OfferRow(messageTemplateOfferInfo) {
                    model.onMessageTemplateOfferInfoClicked(messageTemplateOfferInfo)
                }
            }
        }

        // Each section, header included, is skipped entirely when its list is empty, so no lone
        // header is ever shown.
        if (principles.isNotEmpty()) {
            item {
                ListHeader(title = "Principles")
            }

            // Principles are keyed by teachingItemId, the same field that keys commitments below,
            // so the two sections must not share ids.
            items(principles, key = { it.teachingItemId }) { principleInfo ->
                PrincipleRow(principleInfo) {
                    model.onPrincipleClicked(principleInfo)
                }
            }
        }

        if (commitments.isNotEmpty()) {
            item {
                ListHeader(title = "Commitments")
            }

            items(commitments, key = { it.teachingItemId!! }) { commitmentInfo ->
                CommitmentRow(commitmentInfo) {
                    model.onCommitmentClicked(commitmentInfo)
                }
            }
        }

        item {
            // Always emitted last, so the More button appears even when every section above it is
            // empty.
            MoreOptions(model)
        }
    }
}

@Composable
private fun TitleContent(model: NurtureTeachingItemsViewModel) {
    // The same flag that hides the training video here switches the title between the referral
    // intro text and the plain nurture text.
    Text(stringResource(if (model.nurtureTemplateOffer) R.string.referral_intro_messages else R.string.nurture))
}

@Composable
private fun MoreOptions(model: NurtureTeachingItemsViewModel) {
    // The equal spacers on both sides of the divider set the More button apart from the list
    // content above it.
    Spacer(Modifier.height(16.dp))
    HorizontalDivider(modifier = Modifier.padding(start = sideGutter, end = sideGutter))
    Spacer(Modifier.height(16.dp))
    TextButton(
        onClick = model::onMoreOptionsClicked,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = sideGutterForButton, top = 4.dp, bottom = 4.dp),
    ) {
        Text("More...")
    }
}
