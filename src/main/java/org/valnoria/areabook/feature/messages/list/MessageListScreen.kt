/*
 * Shows the messages screen inside the drawer scaffold and builds its list from the view model's
 * messages flow. A null value means loading and shows a progress indicator. An empty list shows a
 * "no messages" text. Otherwise each message becomes a row whose click and long click are passed
 * back to the view model.
 */
package org.valnoria.areabook.feature.messages.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.Clock
import org.valnoria.areabook.core.data.dto.messages.MessageInfo
import org.valnoria.areabook.core.extensions.removeXml
import org.valnoria.areabook.core.extensions.timeAgoString
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.messages.R

@Composable
fun MessageListScreen(
    viewModel: MessagesViewModel,
    drawerViewModel: DrawerViewModel
) {
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.MESSAGES,
        screenContent = { ScreenContent(viewModel) },
        title = {
            Text(stringResource(R.string.messages))
        }
    )
}

@Composable
private fun ScreenContent(model: MessagesViewModel) {
    DialogHandler(model)

    // Collection pauses while the lifecycle is below STARTED, so the list only updates while the
    // screen is visible.
    val messageList = model.messagesFlow.collectAsStateWithLifecycle().value
    if (messageList == null) {
        PageLoadingProgressIndicator()
        return
    } else if (messageList.isEmpty()) {
        EmptyMessage(stringResource(R.string.no_messages))
        return
    }

    LazyColumn {
        // Keying by message id keeps each row's state attached to its message when the list
        // changes; Compose requires the ids to be unique.
        items(messageList.size, key = { messageList[it].id }) { index ->
            val messageInfo = messageList[index]
            MessageRow(messageInfo, model)
        }
    }
}

@Composable
private fun MessageRow(
    info: MessageInfo,
    model: MessagesViewModel
) {
    // A message with no title falls back to its note, with the markup removed and newlines turned
    // into spaces.
    val title = info.title ?: info.note.removeXml(" ").replace('\n', ' ').trim()
    // Only the note fallback is limited to one line; real titles may wrap freely.
    val maxLines = if (info.title == null) 1 else Int.MAX_VALUE

    // A message with no start date gets no subtitle, because listOfNotNull then yields an empty
    // list.
    val lastSeenText = info.startDate?.run {
        timeAgoString(
            LocalContext.current,
            Clock.systemDefaultZone(),
            R.string.today,
            R.string.yesterday,
            R.string.days_ago,
            R.string.month_ago,
            R.string.months_ago
        )
    }

    ItemView(
        title = title,
        subtitles = listOfNotNull(lastSeenText),
        onClick = { model.onMessageClicked(info) },
        onLongClick = { model.onMessageLongClicked(info) },
        titleMaxLines = maxLines,
        titleWeight = if (info.isReadByUser) null else FontWeight.Bold
    )
}
