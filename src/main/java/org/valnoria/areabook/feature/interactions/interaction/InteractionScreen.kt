/*
 * Shows one interaction inside the drawer scaffold, with both the body and the toolbar reading the
 * view model's interaction flow. The body waits for both the interaction flow and the
 * linked-interaction flow, then picks a content composable by interaction type. If the interaction
 * result is a failure, it shows an error message instead. The toolbar builds overflow entries from
 * the interaction's acceptance, archive state, list type, queue history and visitor linking.
 * Lifecycle stop and back presses are passed on to the view model.
 */
package org.valnoria.areabook.feature.interactions.interaction

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.activity.compose.BackHandler
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.interactions.R
import org.valnoria.areabook.feature.interactions.interaction.message.FacebookMessageContent
import org.valnoria.areabook.feature.interactions.interaction.response.FacebookResponseContent
import androidx.compose.ui.res.stringResource

@Composable
fun InteractionScreen(
    viewModel: InteractionViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.INTERACTION,
        screenContent = { ScreenContent(viewModel) },
        title = { Text(stringResource(R.string.interaction)) },
        actions = { ToolbarActions(viewModel) },
    )
}

@Composable
private fun ScreenContent(model: InteractionViewModel) {
    // This runs on every ON_STOP of the host lifecycle, including when the app goes to the
    // background, not only when the screen is left.
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
        model.onViewStopped()
    }

    DialogHandler(model)

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and a
    // null value here means nothing has been emitted yet.
    val interactionResult by model.getInteractionFlow().collectAsStateWithLifecycle()

    val linkedInteractionResult by model.getLinkedInteractionFlow().collectAsStateWithLifecycle()

    when {
        // Both flows must have emitted. If the interaction is ready but the linked result is still
        // null, the spinner keeps showing.
        interactionResult == null || linkedInteractionResult == null -> PageLoadingProgressIndicator()
        else -> {
            // getOrNull turns a failed result into null, which falls through to EmptyMessage. The
            // linked result is only awaited and is not read here.
            interactionResult?.getOrNull()?.let { interaction ->

                BackHandler(true) {
                    model.onBackPressed()
                }

                // Types not listed render an empty body with no error message.
                when (interaction.type) {
                    InteractionType.FacebookResponse -> FacebookResponseContent(interaction, model)
                    // Both chat types share the message content, with forStake fixed to false on
                    // this screen.
                    InteractionType.FacebookChat,
                    InteractionType.WhatsApp,
                        -> FacebookMessageContent(interaction, forStake = false, viewModel = model)
                    else -> {}
                }
            } ?: EmptyMessage(stringResource(R.string.error_loading_page))

        }
    }
}

@Composable
private fun ToolbarActions(model: InteractionViewModel) {
    // The flow is collected again so the toolbar can recompose on its own, separately from the
    // body.
    val interactionResult by model.getInteractionFlow().collectAsStateWithLifecycle()
    val interaction = interactionResult?.getOrNull()
    // No menu is shown while loading, on failure, or when the interaction has no
    // acceptedByUserCmisId.
    if (interaction?.acceptedByUserCmisId == null) return

    ToolbarMenuItems(
        mutableListOf<ToolbarMenuItem.OverflowMenuItem>().apply {
            with(model) {
                // Archive, return and transfer need all three conditions, and with(model) resolves
                // readModeOnly and listType on the view model.
                if (!readModeOnly && interaction.archivedTimestamp == null && listType != InteractionListType.History) {
                    add(
                        ToolbarMenuItem.OverflowMenuItem(
                            text = stringResource(R.string.archive),
                            action = { onArchiveMenuItemClicked(interaction) }
                        )
                    )
                    // Return to new list is offered only when a last known queue id exists.
                    if (interaction.getLastKnownQueueId() != null) {
                        add(
                            ToolbarMenuItem.OverflowMenuItem(
                                text = stringResource(R.string.return_to_new_list),
                                action = { onReturnToNewListMenuItemClicked(interaction) }
                            )
                        )
                    }
                    add(
                        ToolbarMenuItem.OverflowMenuItem(
                            text = stringResource(R.string.transfer),
                            action = { onTransferMenuItemClicked(interaction) }
                        )
                    )
                }

                // The linking entries ignore readModeOnly. If visitors is null or empty, for
                // example [], firstOrNull gives null and all three link options appear.
                if (interaction.visitors?.firstOrNull()?.visitorPersonGuid == null) {
                    add(
                        ToolbarMenuItem.OverflowMenuItem(
                            text = stringResource(R.string.link_new_local_person_record),
                            action = { onLinkNewLocalPersonRecordMenuItemClicked(interaction) }
                        )
                    )
                    add(
                        ToolbarMenuItem.OverflowMenuItem(
                            text = stringResource(R.string.link_new_online_person_record),
                            action = { onLinkNewOnlinePersonRecordMenuItemClicked(interaction) }
                        )
                    )
                    add(
                        ToolbarMenuItem.OverflowMenuItem(
                            text = stringResource(R.string.link_existing_person_record),
                            action = { onLinkExistingPersonRecordMenuItemClicked(interaction) }
                        )
                    )
                }

            }
        }
    )
}
