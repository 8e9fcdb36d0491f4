/*
 * Renders a chat interaction's conversation and its reply area. FacebookMessageContent filters,
 * sorts and groups the transcript by local date and lays it out in a lazy list, with an optional
 * header and ad details above; MessageSectionHeader and MessageContent draw each day label and
 * bubble. When replying is allowed, MessageTimeRemaining and MessageInput are added below the
 * list. The typed text lives only in MessageInput and is reported back through onMessageTyped.
 * Send is routed to one of three view-model methods, chosen from the private-messaging and
 * inner-tab flags.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import android.icu.util.MeasureUnit
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptMessage
import org.valnoria.areabook.core.data.dto.interactions.messaging.InteractionMessageContent
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.interactions.R
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel
import org.valnoria.areabook.feature.interactions.interaction.compose.FacebookAdDetails
import org.valnoria.areabook.feature.interactions.interaction.compose.FacebookPageNameAndLink
import org.valnoria.areabook.feature.interactions.interaction.compose.InteractionStatusDropdown
import org.valnoria.areabook.feature.interactions.interaction.compose.PersonProfile

/**
 * Chat body of a Facebook chat or WhatsApp interaction: header (unless shown inside the response
 * screen's chat tab), ad details, the transcript grouped by day, and the reply field.
 * forStake marks the inner chat tab of a response; isUserInitialResponse shows the response's own
 * (still empty) private conversation.
 */
@Composable
fun FacebookMessageContent(
    interaction: Interaction,
    forStake: Boolean = false,
    isUserInitialResponse: Boolean = false,
    isPageEnabledForMessaging: Boolean = true,
    viewModel: InteractionViewModel,
) {
    // Collected with the lifecycle, so it updates while the screen is active; a null value leaves
    // out the ad section.
    val adCampaignDetails by viewModel.getAdCampaignDetailsFlow().collectAsStateWithLifecycle()
    // For the response's own conversation the transcript is forced empty, so no messages are
    // listed and the draft check below receives null.
    val transcript = if (isUserInitialResponse) emptyList() else interaction.transcriptMessages.orEmpty()
    // Drafts are never displayed. Sorting before groupBy keeps both the day keys and each day's
    // messages in time order, since groupBy keeps encounter order: timestamps t3 (day 2), t1 (day
    // 1), t2 (day 1) become {day 1: [t1, t2], day 2: [t3]}.
    val grouped = transcript
        .filterNot { it.isMessageDraft }
        .sortedBy { it.timestamp }
        .groupBy { it.timestamp.toLocalDate() }

    // Keyed on the interaction id, so the draft check runs once per interaction rather than on
    // every recomposition; it passes the first draft in unsorted transcript order, or null.
    LaunchedEffect(interaction.id) {
        viewModel.checkMessageDraft(transcript.firstOrNull { it.isMessageDraft })
    }

    // Private messaging only applies in the inner chat tab; when forStake is false the view model
    // is not even asked.
    val isPrivateMessagingMode = forStake && viewModel.isPrivateMessagingMode()
    // Every condition must hold for the reply area to appear; in private mode the private
    // conversation must also be writable. If any fails, both the time-remaining line and the input
    // are hidden.
    val canReply = isPageEnabledForMessaging
            && !viewModel.readModeOnly
            && interaction.archivedTimestamp == null
            && interaction.acceptedByUserCmisId != null
            && (!isPrivateMessagingMode || viewModel.isWritablePrivateMessage())

    // The list takes weight 1f, so it fills the height left over and the reply area stays at the
    // bottom.
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Header and ad details appear only on the full interaction screen, not in the inner
            // chat tab.
            if (!forStake) {
                item {
                    // Within this branch forStake is false, so isPrivateMessagingMode is false too
                    // and the header always draws its content.
                    MessageHeader(
                        listType = viewModel.listType,
                        interaction = interaction,
                        isPrivateMessagingMode = isPrivateMessagingMode,
                        isInnerTab = forStake,
                        onFacebookPageClicked = { viewModel.onFacebookPageUrlClicked(interaction.facebookPageUrl) },
                        onProfileUrlClicked = viewModel::onPersonProfileUrlClicked,
                        onMessengerUrlClicked = viewModel::onPersonMessengerUrlClicked,
                        onProfileUrlSaved = viewModel::onPersonProfileUrlSaved,
                        onSearchNameClicked = viewModel::onSearchNameClicked,
                        onViewTeachingRecordClicked = viewModel::onViewTeachingRecordClicked,
                        onInteractionStatusSelected = viewModel::onInteractionStatusSelected,
                        interactionStatuses = viewModel.getInteractionStatuses(),
                    )
                }
                // The divider separates the ad details from the transcript and appears only when
                // details have loaded.
                adCampaignDetails?.let { campaignDetails ->
                    item {
                        FacebookAdDetails(campaignDetails)
                        AbpSpacerDivider()
                    }
                }
            }

            // Also reached for the response's own conversation, whose transcript is forced empty,
            // and when every message is a draft.
            if (grouped.isEmpty()) {
                item { EmptyMessage(text = stringResource(R.string.no_messages)) }
            }

            // Each day gets its own itemsIndexed block, so the index restarts at 0 per day.
            grouped.values.forEach { messages ->
                itemsIndexed(messages) { index, message ->
                    // The day header goes above the first message of each day only.
                    if (index == 0) {
                        MessageSectionHeader(message.timestamp)
                    }
                    MessageContent(message)
                }
            }
        }

        if (canReply) {
            // The countdown needs both a known type and a last visitor message; without either,
            // only the input is shown.
            interaction.type?.let { type ->
                interaction.lastKnownVisitorMessage?.let { lastVisitorMessage ->
                    MessageTimeRemaining(viewModel, type, lastVisitorMessage)
                }
            }
            // Only WhatsApp interactions get the template button.
            MessageInput(
                showTemplates = interaction.type == InteractionType.WhatsApp,
                onChooseTemplateClicked = viewModel::onChooseTemplateResponseClicked,
                onMessageTyped = viewModel::onMessageTypedChanged,
                onSend = { text ->
                    val content = InteractionMessageContent(message = text)
                    when {
                        // Must be checked before forStake: private mode implies forStake, so
                        // swapping the branches would send private messages through the inner chat
                        // method.
                        isPrivateMessagingMode -> viewModel.onPrivateMessageSend(content)
                        forStake -> viewModel.onInnerChatMessageSend(content)
                        else -> viewModel.onMessageSend(content)
                    }
                },
            )
        }
    }
}

/**
 * Page, visitor profile and status of the interaction, above its messages.
 */
@Composable
fun MessageHeader(
    listType: InteractionListType,
    interaction: Interaction,
    isPrivateMessagingMode: Boolean,
    isInnerTab: Boolean,
    onFacebookPageClicked: () -> Unit,
    onProfileUrlClicked: (url: String) -> Unit,
    onMessengerUrlClicked: (url: String) -> Unit,
    onProfileUrlSaved: (url: String) -> Unit,
    onSearchNameClicked: (String) -> Unit,
    onViewTeachingRecordClicked: (Interaction) -> Unit,
    onInteractionStatusSelected: (Interaction, InteractionStatus) -> Unit,
    interactionStatuses: List<InteractionStatus> = InteractionStatus.entries,
) {
    // When the early return below applies, only this empty padded column remains.
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Inside the response screen's chat tab the response header above already shows these.
        if (isInnerTab || isPrivateMessagingMode) return@Column

        // Only the first visitor is shown; it is null when the list is null or empty.
        PersonProfile(
            interaction = interaction,
            listType = listType,
            visitor = interaction.visitors?.firstOrNull(),
            isHighlighted = false,
            onProfileUrlClicked = onProfileUrlClicked,
            onMessengerUrlClicked = onMessengerUrlClicked,
            onProfileUrlSaved = onProfileUrlSaved,
            onSearchNameClicked = onSearchNameClicked,
            onViewTeachingRecordClicked = { onViewTeachingRecordClicked(interaction) },
        )

        InteractionStatusDropdown(
            interaction = interaction,
            interactionStatuses = interactionStatuses,
            onInteractionStatusSelected = onInteractionStatusSelected,
        )

        FacebookPageNameAndLink(
            pageName = interaction.facebookPageName,
            link = interaction.facebookPageUrl,
            title = stringResource(R.string.mission_facebook_page),
            onClick = onFacebookPageClicked,
        )
    }
}

/**
 * Day label above the first message of each day.
 */
@Composable
fun MessageSectionHeader(timestamp: Long) {
    // Centered across the full width so the label sits between the two bubble sides.
    Text(
        text = timestamp.formatDateMedium(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 8.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelMedium,
    )
}

/**
 * One message bubble: the missionary's own messages on the end side, the visitor's on the start.
 */
@Composable
fun MessageContent(message: TranscriptMessage) {
    // This one flag chooses both the bubble's side and its color.
    val fromMissionary = message.isUserTypeMissionary
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sideGutter, vertical = 4.dp),
        contentAlignment = if (fromMissionary) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        // Bubbles are capped at 280dp so long text wraps. Background comes before padding, so the
        // fill covers the inner padding.
        Column(
            modifier = Modifier
                .widthIn(max = 280.dp)
                .background(
                    color = if (fromMissionary) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            // An emoji message takes precedence over text; if both are null the bubble shows empty
            // text.
            Text(
                text = message.emojiMessage ?: message.message.orEmpty(),
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                text = message.timestamp.formatTime(),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.align(Alignment.End),
            )
        }
    }
}

/**
 * How long the visitor's last message can still be answered; tapping it explains the reply window.
 */
@Composable
private fun MessageTimeRemaining(
    viewModel: InteractionViewModel,
    type: InteractionType,
    lastVisitorMessage: TranscriptMessage,
) {
    // Other interaction types have no reply window, so nothing is drawn.
    if (type != InteractionType.FacebookChat && type != InteractionType.FacebookResponse && type != InteractionType.WhatsApp) return
    // Zero or less means the window has closed, and nothing is drawn.
    val secondsLeft = lastVisitorMessage.getSecondsBeforeExpiration(type)
    if (secondsLeft <= 0) return
    // Picks the largest unit that the remaining time reaches at least once: 5000 seconds gives
    // HOUR, 86400 gives DAY, 59 gives SECOND.
    val timeUnit = when {
        secondsLeft >= 86_400 -> MeasureUnit.DAY
        secondsLeft >= 3_600 -> MeasureUnit.HOUR
        secondsLeft >= 60 -> MeasureUnit.MINUTE
        else -> MeasureUnit.SECOND
    }
    // The view model formats the text from the chosen unit; the whole padded row is tappable.
    Text(
        text = viewModel.getTimeRemainingMessage(timeUnit, type, lastVisitorMessage),
        style = MaterialTheme.typography.bodySmall,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { viewModel.onMessageTimeRemainingInfoClicked() }
            .padding(horizontal = sideGutter, vertical = 4.dp),
    )
}

/**
 * Emits the template button and the input row as separate children of the caller's Column, so the
 * button sits above the row.
 */
@Composable
private fun MessageInput(
    showTemplates: Boolean,
    onChooseTemplateClicked: () -> Unit,
    onMessageTyped: (String?) -> Unit,
    onSend: (String) -> Unit,
) {
    // rememberSaveable keeps unsent text across configuration changes; it starts empty.
    var text by rememberSaveable { mutableStateOf("") }

    if (showTemplates) {
        TextButton(onClick = onChooseTemplateClicked, content = chooseTemplateButtonLabel)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = sideGutter, end = 4.dp, top = 4.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each edit updates the local state and reports the new text to the view model.
        BasicTextField(
            value = text,
            onValueChange = {
                text = it
                onMessageTyped(it)
            },
            modifier = Modifier
                .weight(1f)
                .height(48.dp),
            textStyle = MaterialTheme.typography.bodyLarge,
            decorationBox = messageFieldDecorationBox,
        )
        // Padding of 4dp on every side gives an empty 8dp gap between field and button.
        Spacer(modifier = Modifier.padding(4.dp))
        // Sending clears the field and reports null to the view model. The button is disabled for
        // blank text, so onSend never gets empty or whitespace-only input.
        IconButton(
            onClick = {
                onSend(text)
                text = ""
                onMessageTyped(null)
            },
            enabled = text.isNotBlank(),
            content = sendButtonIcon,
        )
    }
}
