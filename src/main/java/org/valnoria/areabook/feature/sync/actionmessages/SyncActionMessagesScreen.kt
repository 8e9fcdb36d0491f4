/*
 * Renders the list of sync action messages inside the app's drawer scaffold.
 * SyncActionMessagesScreen builds the scaffold, whose body is ScreenContent. ScreenContent
 * collects the view model's message flow, shows a loading indicator while the flow holds null, and
 * otherwise passes the list to ScrollableContent. ScrollableContent shows an empty state for an
 * empty list. Otherwise it shows one row per message, with the title and text taken from the code
 * mappings, and clicking a row asks the view model to delete that message.
 */
package org.valnoria.areabook.feature.sync.actionmessages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.sync.SyncActionMessageInfo
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyState
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.timeAgoString
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.sync.R

@Composable
private fun ScreenContent(model: SyncActionMessagesViewModel) {
    // Placed before the loading check so that dialogs from the view model can show while the list
    // is still loading.
    DialogHandler(model)

    // A null list means the messages are still loading
    val syncActionMessages = model.syncActionMessagesFlow.collectAsStateWithLifecycle().value ?: run {
        PageLoadingProgressIndicator()
        // Returns early so the column is not drawn until a list arrives.
        return
    }

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(model, syncActionMessages)
    }
}

@Composable
private fun ScrollableContent(model: SyncActionMessagesViewModel, syncActionMessages: List<SyncActionMessageInfo>) {

    if (syncActionMessages.isEmpty()) {
        EmptyState(
            title = stringResource(R.string.no_messages),
            subtitle = stringResource(R.string.great_work),
            primaryImageResourceId = R.drawable.ic_sunshine_empty_state,
            modifier = Modifier.padding(top = 40.dp),
        )
        return
    }

    syncActionMessages.forEach { syncActionMessage ->
        val title = stringResource(syncActionMessage.messageCode.messageTitleResourceInt)
        // The message detail fills the format argument of the body string; the title string takes
        // no arguments.
        val message = stringResource(syncActionMessage.messageCode.messageResourceInt, syncActionMessage.detail)
        val footnote = timeAgoString(syncActionMessage.timestamp)

        LabelValueItem(
            label = title,
            value = message,
            subtext = footnote,
            endIconRes = R.drawable.ic_lds_action_delete_icon_error_24dp,
            onClick = { model.onDeleteSyncActionMessageClicked(syncActionMessage) },
        )
    }

}

@Composable
fun SyncActionMessagesScreen(
    viewModel: SyncActionMessagesViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // The scaffold draws the drawer and the title for the SYNC_MESSAGES navigation entry and hosts
    // ScreenContent as its body.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.SYNC_MESSAGES,
        screenContent = { ScreenContent(viewModel) },
        title = { Text(stringResource(R.string.sync_messages)) },
    )
}
