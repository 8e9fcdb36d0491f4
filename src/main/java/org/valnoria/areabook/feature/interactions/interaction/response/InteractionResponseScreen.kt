/*
 * Renders the detail view of a Facebook response interaction in Compose, with all data and click
 * handling routed through InteractionViewModel. FacebookResponseContent is the entry point: an
 * interaction that is neither accepted nor archived gets a scrolling summary with accept and
 * decline buttons. Otherwise FacebookResponseSections waits on three view-model flows and then
 * shows either a single responses section or a pager of tabs. Tab pages split between the chat
 * content, this page's responses and responses on other pages. Every responses list is sorted
 * newest first and laid out on a date timeline.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.interactions.AssociatedInteraction
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.data.dto.interactions.InteractionVisitor
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponse
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponseType
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AbpTabRow
import org.valnoria.areabook.core.ui.common.CountBadge
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.ExpandableView
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.interactions.affiliatedAppDisplayName
import org.valnoria.areabook.core.ui.interactions.archivedName
import org.valnoria.areabook.core.ui.interactions.getIconDrawableResourceId
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.timeline.Timeline
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.database.entities.AdCampaignDetails
import org.valnoria.areabook.feature.interactions.R
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel
import org.valnoria.areabook.feature.interactions.interaction.compose.FacebookAdDetails
import org.valnoria.areabook.feature.interactions.interaction.compose.FacebookPageNameAndLink
import org.valnoria.areabook.feature.interactions.interaction.compose.InteractionAcceptDeclineButtons
import org.valnoria.areabook.feature.interactions.interaction.compose.InteractionStatusDropdown
import org.valnoria.areabook.feature.interactions.interaction.compose.PersonProfile
import org.valnoria.areabook.feature.interactions.interaction.message.FacebookMessageContent

/**
 * Shows the linked message interaction when the view model has one; otherwise it falls back to the
 * response interaction itself. The third argument to FacebookMessageContent is true only in that
 * fallback case.
 */
@Composable
private fun ChatTabContent(
    interaction: Interaction,
    messageInteraction: Interaction?,
    isPageEnabledForMessaging: Boolean,
    interactionViewModel: InteractionViewModel,
) {
    if (messageInteraction != null) {
        FacebookMessageContent(messageInteraction, true, false, isPageEnabledForMessaging, interactionViewModel)
    } else {
        FacebookMessageContent(interaction, true, true, isPageEnabledForMessaging, interactionViewModel)
    }
}

/**
 * Lists one page's responses as clickable cards, indented by the side gutter. It is called both
 * for the current page and, with only responses and a click handler, for each other page. Those
 * other-page calls leave visitorName and pageName null and messaging disabled.
 */
@Composable
private fun FaceBookPageResponses(
    pagerState: PagerState? = null,
    responses: List<FacebookResponse>,
    visitorName: String? = null,
    facebookPageName: String? = null,
    isPageEnabledForMessaging: Boolean = false,
    compliesWithLastCommentReplyPolicy: Boolean = false,
    onFacebookResponseClicked: (FacebookResponse) -> Unit,
    onStartPrivateMessageClicked: (String) -> Unit = {},
    onViewPrivateMessageClicked: (String) -> Unit = {},
) {
    Column(modifier = Modifier.padding(horizontal = getSideGutter())) {

        // newest responses first
        val sortedResponses = responses
            .sortedWith { o1, o2 -> compareValues(o2.responseTimestamp, o1.responseTimestamp) }

        // sortedWith is stable, so responses with equal timestamps keep their incoming order. Each
        // response's timestamp is converted to a LocalDate, which gives Timeline the date it
        // places that card under.
        Timeline(
            sortedResponses,
            { it.responseTimestamp.toLocalDate() },
            { sortedResponse ->
                FacebookResponse(
                    pagerState = pagerState,
                    response = sortedResponse,
                    visitorName = visitorName,
                    facebookPageName = facebookPageName,
                    isPageEnabledForMessaging = isPageEnabledForMessaging,
                    compliesWithLastCommentReplyPolicy = compliesWithLastCommentReplyPolicy,
                    onFacebookResponseClicked = onFacebookResponseClicked,
                    onStartPrivateMessageClicked = onStartPrivateMessageClicked,
                    onViewPrivateMessageClicked = onViewPrivateMessageClicked,
                )
            },
        )
    }
}

/**
 * Sample screen with one visitor and six responses spread over 1 to 20 days ago. Two of them share
 * the same day, so the timeline shows several date groups with one holding two cards.
 */
@Composable
private fun FaceBookPageScreenPreview() {
    val context = LocalContext.current
    // Sets the shared applicationContext from this composition before the sample data and theme
    // are built, so code reading it sees the preview's context.
    applicationContext = context
    val visitors = listOf(
        InteractionVisitor("v1", "John Doe", "John", "Doe"),
    )
    // Filled slot by slot and later passed through filterNotNull, so every slot must be set for
    // all six responses to show.
    val responses = arrayOfNulls<FacebookResponse>(6)
    responses[0] = FacebookResponse(
        FacebookResponseType.Comment.typeName,
        "http://spr.ly/6182J8gkQ",
        LocalDate.now().minusDays(1).toMilliseconds(),
        "Test Comment 1",
    )
    responses[1] = FacebookResponse(
        FacebookResponseType.Wow.typeName,
        "http://spr.ly/6182J8gkQ",
        LocalDate.now().minusDays(3).toMilliseconds(),
        "Test Comment 2",
    )
    responses[2] = FacebookResponse(
        FacebookResponseType.Like.typeName,
        "http://spr.ly/6182J8gkQ",
        LocalDate.now().minusDays(3).toMilliseconds(),
    )
    responses[3] = FacebookResponse(
        FacebookResponseType.Love.typeName,
        "http://spr.ly/6182J8gkQ",
        LocalDate.now().minusDays(4).toMilliseconds(),
    )
    responses[4] = FacebookResponse(
        FacebookResponseType.Sad.typeName,
        "http://spr.ly/6182J8gkQ",
        LocalDate.now().minusDays(5).toMilliseconds(),
    )
    responses[5] = FacebookResponse(
        FacebookResponseType.Care.typeName,
        "http://spr.ly/6182J8gkQ",
        LocalDate.now().minusDays(20).toMilliseconds(),
    )
    val interaction = Interaction(
        "1",
        InteractionType.FacebookResponse.typeName,
        1634764759779,
        facebookPageName = "Facebook Page 1",
        facebookPageUrl = "https://facebook.com/page1",
        facebookResponses = responses.filterNotNull(),
        visitors = visitors,
    )

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Surface {
            // Both page name and URL are set, so the early return in FacebookPage is skipped. A
            // null adCampaignDetails leaves out the ad block.
            FacebookPage(
                interaction = interaction,
                isPageEnabledForMessaging = false,
                adCampaignDetails = null,
                onFacebookPageUrlClicked = {},
                onFacebookResponseClicked = {},
                onStartPrivateMessageClicked = {},
                onViewPrivateMessageClicked = {},
            )
        }
    }
}

/**
 * Shows the ad block alone with ad text long enough to wrap across several lines.
 */
@Composable
private fun FacebookAdDetailsPreview() {
    val context = LocalContext.current
    applicationContext = context
    val adCampaignDetails = AdCampaignDetails().apply {
        headline = "Test Headline"
        adText = "Test ad test that is long enough to end up going onto multiple lines to see if it is happy wrapping and stuff like that"
    }

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Surface {
            FacebookAdDetails(adCampaignDetails)
        }
    }
}

/**
 * Draws the current interaction's Facebook page block: divider, page name and link, optional ad
 * details, a counted header and the responses timeline. It stops early at two points, so later
 * parts appear only when earlier data exists.
 */
@Composable
private fun FacebookPage(
    pagerState: PagerState? = null,
    interaction: Interaction,
    isPageEnabledForMessaging: Boolean,
    adCampaignDetails: AdCampaignDetails?,
    onFacebookPageUrlClicked: () -> Unit,
    onFacebookResponseClicked: (FacebookResponse) -> Unit,
    onStartPrivateMessageClicked: (String) -> Unit,
    onViewPrivateMessageClicked: (String) -> Unit,
) {
    // With neither a page name nor a URL nothing is drawn, not even the divider. One of the two is
    // enough to continue.
    if (interaction.facebookPageName == null && interaction.facebookPageUrl == null) return

    AbpSpacerDivider()
    Spacer(modifier = Modifier.height(8.dp))

    FacebookPageNameAndLink(
        pageName = interaction.facebookPageName,
        link = interaction.facebookPageUrl,
        title = stringResource(id = R.string.mission_facebook_page),
        onClick = onFacebookPageUrlClicked,
    )

    // A null or empty responses list ends the block after the page link, so ad details and the
    // Responses header are also hidden in that case.
    val responses = interaction.facebookResponses
        ?.takeIf { it.isNotEmpty() }
        ?: return

    if (adCampaignDetails != null) {
        FacebookAdDetails(adCampaignDetails)
    }

    SectionHeader(
        title = stringResource(id = R.string.responses),
        modifier = Modifier.padding(vertical = 8.dp),
        countBadge = responses.size,
    )

    // Only the first visitor's name is passed down. With no visitors, or a null list, it is null.
    FaceBookPageResponses(
        pagerState = pagerState,
        responses = responses,
        visitorName = interaction.visitors?.firstOrNull()?.visitorName,
        facebookPageName = interaction.facebookPageName,
        isPageEnabledForMessaging = isPageEnabledForMessaging,
        compliesWithLastCommentReplyPolicy = interaction.compliesWithLastCommentReplyPolicy(),
        onFacebookResponseClicked = onFacebookResponseClicked,
        onStartPrivateMessageClicked = onStartPrivateMessageClicked,
        onViewPrivateMessageClicked = onViewPrivateMessageClicked,
    )
}

/**
 * Clickable page URL line used in other-page sections. A null URL renders nothing, including the
 * trailing spacer.
 */
@Composable
private fun FacebookPageUrl(
    url: String?,
    onFacebookPageUrlClicked: (String?) -> Unit,
) {
    url ?: return

    val textStyle = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp)

    // clickable comes before padding, so the padded area around the text also reacts to taps.
    Text(
        text = url,
        modifier = Modifier
            .clickable { onFacebookPageUrlClicked(url) }
            .padding(horizontal = getSideGutter(), vertical = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        style = textStyle,
    )

    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * Wraps one response in a card whose whole surface reports the response through
 * onFacebookResponseClicked. The inner content gets the pager state and a coroutine scope along
 * with the messaging callbacks.
 */
@Composable
private fun FacebookResponse(
    pagerState: PagerState? = null,
    response: FacebookResponse,
    visitorName: String? = null,
    facebookPageName: String? = null,
    isPageEnabledForMessaging: Boolean,
    compliesWithLastCommentReplyPolicy: Boolean,
    onFacebookResponseClicked: (FacebookResponse) -> Unit,
    onStartPrivateMessageClicked: (String) -> Unit,
    onViewPrivateMessageClicked: (String) -> Unit,
) {
    // The scope is remembered per card and lives as long as this card stays in composition.
    val coroutineScope = rememberCoroutineScope()

    Card(
        modifier = Modifier.clickable { onFacebookResponseClicked(response) },
    ) {
        FacebookResponseContent(
            response = response,
            visitorName = visitorName,
            pageName = facebookPageName,
            messagingEnabled = isPageEnabledForMessaging,
            compliesWithLastCommentReplyPolicy = compliesWithLastCommentReplyPolicy,
            onStartPrivateMessageClicked = onStartPrivateMessageClicked,
            pagerState = pagerState,
            coroutineScope = coroutineScope,
            onViewPrivateMessageClicked = onViewPrivateMessageClicked,
        )
    }
}

/**
 * Entry point for a Facebook response interaction, choosing between the pending layout and the
 * sectioned layout.
 */
@Composable
fun FacebookResponseContent(
    interaction: Interaction,
    interactionViewModel: InteractionViewModel,
) {
    // An accepted user id or an archived timestamp is enough to switch to the sectioned view. Only
    // interactions with both null show the accept and decline buttons.
    if (interaction.acceptedByUserCmisId != null || interaction.archivedTimestamp != null) {
        FacebookResponseSections(interaction, interactionViewModel)
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) lets the scrolling content take the remaining height, so the accept and
            // decline buttons stay visible at the bottom however long the content is.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(top = 8.dp, bottom = 16.dp),
            ) {
                // No pager exists in this layout, and messaging is shown as disabled whatever the
                // page's real state.
                ResponsesContent(
                    pagerState = null,
                    interaction = interaction,
                    isPageEnabledForMessaging = false,
                    interactionViewModel = interactionViewModel,
                )
            }
            InteractionAcceptDeclineButtons(
                interaction = interaction,
                viewModel = interactionViewModel,
            )
        }
    }
}

/**
 * Collects the message interaction, the pages enabled for messaging and the loaded tabs from the
 * view model. It decides between a tabbed layout and a single responses section once all three are
 * known.
 */
@Composable
private fun FacebookResponseSections(
    interaction: Interaction,
    interactionViewModel: InteractionViewModel,
) {
    val messageInteractionState by interactionViewModel.getMessageInteractionFlow().collectAsStateWithLifecycle()
    val pagesEnabledForMessagingState by interactionViewModel.getPagesEnabledForMessagingFlow().collectAsStateWithLifecycle()
    val loadedTabsState by interactionViewModel.loadedTabsFlow.collectAsStateWithLifecycle()

    val messageInteraction = messageInteractionState?.getOrNull()
    val pagesEnabledForMessaging = pagesEnabledForMessagingState?.getOrNull()
    val loadedTabs = loadedTabsState

    // A null state means that flow has not produced a value yet, and any one of the three still
    // missing keeps the loading indicator up. A wrapped failure is not null, so getOrNull turns it
    // into a null message interaction or page set without blocking the screen.
    if (messageInteractionState == null || pagesEnabledForMessagingState == null || loadedTabs == null) {
        PageLoadingProgressIndicator()
        return
    }

    // True only when the interaction has a page id and that id is in the loaded set. For example,
    // page id "p1" with set {"p1"} gives true, while a null id or a failed set lookup gives false.
    val isPageEnabledForMessaging = interaction.facebookPageId
        ?.let { pagesEnabledForMessaging?.contains(it) }
        ?: false

    // One loaded tab, or none, skips the pager entirely. The single section then shows the same
    // content as the Responses page.
    if (loadedTabs.size > 1) {
        InteractionTabs(
            interaction = interaction,
            messageInteraction = messageInteraction,
            tabs = loadedTabs,
            isPageEnabledForMessaging = isPageEnabledForMessaging,
            interactionViewModel = interactionViewModel,
        )
    } else {
        ResponsesSection(
            interaction = interaction,
            isPageEnabledForMessaging = isPageEnabledForMessaging,
            interactionViewModel = interactionViewModel,
        )
    }
}

/**
 * Pager with a header row, one page per loaded tab. It also moves to an initial page and reports
 * page changes to the view model.
 */
@Composable
private fun InteractionTabs(
    interaction: Interaction,
    messageInteraction: Interaction?,
    tabs: List<ResponseTabType>,
    isPageEnabledForMessaging: Boolean,
    interactionViewModel: InteractionViewModel,
) {
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState { tabs.size }

    // A requested initial tab is applied only when it is a valid page index and the view model
    // reports it has not been applied yet. onInitialTabLoaded runs inside the launched coroutine
    // just before the scroll.
    if (interactionViewModel.initialTab in 0..<tabs.size && !interactionViewModel.isInitialTabLoaded()) {
        coroutineScope.launch {
            interactionViewModel.onInitialTabLoaded()
            pagerState.scrollToPage(interactionViewModel.initialTab)
        }
    } else if (interactionViewModel.initialTab < 0 && interactionViewModel.isRequestingChatTabEnabled()) {
        coroutineScope.launch {
            pagerState.scrollToPage(ResponseTabType.Chat.type)
        }
    }

    // Keyed on pagerState, so collection starts once per pager state. snapshotFlow emits the
    // current page at start and on each change, and distinctUntilChanged keeps a page from being
    // reported twice in a row.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect(TabPageSelectedCollector(interactionViewModel))
    }

    Column {
        // The tab row reads currentPage, so a swipe in the pager also moves the selected tab. The
        // header gets the scope for tab clicks.
        AbpTabRow(
            selectedTabIndex = pagerState.currentPage,
        ) {
            InteractionTabsHeader(
                pagerState = pagerState,
                coroutineScope = coroutineScope,
                loadedTabs = tabs,
                viewModel = interactionViewModel,
            )
        }
        HorizontalPager(
            state = pagerState,
            verticalAlignment = Alignment.Top,
        ) { tab ->
            // Only the Chat page gets ChatTabContent, and only when the chat tab is loaded. Every
            // other page index goes to PagesTabContentSection.
            if (tab == ResponseTabType.Chat.type && tabs.size <= ResponseTabType.entries.size && tabs.contains(ResponseTabType.Chat)) {
                ChatTabContent(interaction, messageInteraction, isPageEnabledForMessaging, interactionViewModel)
            } else {
                PagesTabContentSection(
                    tab = tab,
                    pagerState = pagerState,
                    totalTabs = tabs.size,
                    interaction = interaction,
                    isPageEnabledForMessaging = isPageEnabledForMessaging,
                    interactionViewModel = interactionViewModel,
                )
            }
        }
    }
}

/**
 * One expandable section per other page: a header with the page name and response count, and when
 * expanded the page URL and its responses. Each item's facebookResponses must be non-null, a rule
 * OtherPagesTabContent's filter keeps.
 */
@Composable
private fun OtherPageResponses(
    associatedInteractions: List<AssociatedInteraction>,
    onFacebookPageUrlClicked: (String?) -> Unit,
    onFacebookResponseClicked: (FacebookResponse) -> Unit,
) {
    associatedInteractions.forEachIndexed { index, associatedInteraction ->
        val responses = associatedInteraction.facebookResponses!!

        // The first lambda is the expanded body. The trailing lambda is the header row, and it
        // ignores the parameter it receives.
        ExpandableView(
            {
                Column {
                    FacebookPageUrl(
                        url = associatedInteraction.interactionNotification?.facebookPageUrl,
                        onFacebookPageUrlClicked = onFacebookPageUrlClicked,
                    )
                    FaceBookPageResponses(
                        responses = responses,
                        onFacebookResponseClicked = onFacebookResponseClicked,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            },
        ) { _ ->
            Row(
                modifier = Modifier.padding(start = getSideGutter(), top = 16.dp, bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Without a page name the header row holds only the count badge, with no name or
                // spacer.
                associatedInteraction.interactionNotification?.facebookPageName?.let { facebookPageName ->
                    Text(
                        text = facebookPageName,
                        style = MaterialTheme.typography.titleSmall,
                        modifier = Modifier.weight(1f),
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                }

                CountBadge(count = responses.size)
            }
        }

        // Dividers go only between sections, so none follows the last one.
        if (index != associatedInteractions.lastIndex) {
            AbpSpacerDivider()
        }
    }
}

/**
 * Other-pages tab: keeps associated interactions that have a notification and at least one
 * response. When none remain it shows an empty message instead.
 */
@Composable
private fun OtherPagesTabContent(
    interaction: Interaction,
    interactionViewModel: InteractionViewModel,
) {
    // Items with null or empty responses are dropped here. This is what lets OtherPageResponses
    // use !! on facebookResponses.
    val associatedInteractions = interaction.associatedInteractions
        ?.filter { it.interactionNotification != null && !it.facebookResponses.isNullOrEmpty() }
        ?.takeIf { it.isNotEmpty() }
        ?: run {
            // The return inside run leaves the whole composable, so OtherPageResponses is never
            // called with an empty list. A null associatedInteractions list takes the same path.
            EmptyMessage(text = stringResource(id = R.string.no_responses_to_display))
            return
        }

    OtherPageResponses(
        associatedInteractions = associatedInteractions,
        onFacebookPageUrlClicked = interactionViewModel::onFacebookPageUrlClicked,
        onFacebookResponseClicked = interactionViewModel::onFacebookResponseClicked,
    )
}

/**
 * Content for any pager page other than the chat page, shown in a full-height vertical scroll. A
 * page index that matches no branch below renders an empty column.
 */
@Composable
private fun PagesTabContentSection(
    tab: Int,
    pagerState: PagerState,
    totalTabs: Int,
    interaction: Interaction,
    isPageEnabledForMessaging: Boolean,
    interactionViewModel: InteractionViewModel,
) {
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = 8.dp, bottom = 16.dp),
        ) {
            // The Responses index always shows this interaction's responses. Other-page responses
            // appear at the OtherPages index when every tab type is loaded, or at the Chat index
            // when fewer are loaded.
            when {
                tab == ResponseTabType.Responses.type -> {
                    ResponsesContent(
                        pagerState = pagerState,
                        interaction = interaction,
                        isPageEnabledForMessaging = isPageEnabledForMessaging,
                        interactionViewModel = interactionViewModel,
                    )
                }

                tab == ResponseTabType.OtherPages.type && totalTabs == ResponseTabType.entries.size -> {
                    OtherPagesTabContent(
                        interaction = interaction,
                        interactionViewModel = interactionViewModel,
                    )
                }

                // With fewer loaded tabs than tab types, the Chat index is used for other-page
                // responses. For example, a pager without the chat tab shows other pages at that
                // position.
                tab == ResponseTabType.Chat.type && totalTabs < ResponseTabType.entries.size -> {
                    OtherPagesTabContent(
                        interaction = interaction,
                        interactionViewModel = interactionViewModel,
                    )
                }
            }
        }
    }
}

/**
 * Shared body for the responses page: app header, person profile, status dropdown and the Facebook
 * page block. It is used by the pending layout, the single section and the Responses tab.
 */
@Composable
private fun ResponsesContent(
    pagerState: PagerState? = null,
    interaction: Interaction,
    isPageEnabledForMessaging: Boolean,
    interactionViewModel: InteractionViewModel,
) {
    val isDarkTheme = isSystemInDarkTheme()
    // Set only in the History list for archived interactions, and null everywhere else.
    // PersonProfile receives it as the archived reason.
    val archivedName = interaction.takeIf { interactionViewModel.listType == InteractionListType.History && interaction.archivedTimestamp != null }?.archivedName

    // The header icon depends on the system dark-theme setting. With a null type the header row
    // and the profile are both skipped.
    interaction.type?.also {
        Row(
            modifier = Modifier.padding(start = getSideGutter(), bottom = 16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = it.getIconDrawableResourceId(isDarkTheme)),
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
            )
            Text(
                text = stringResource(id = it.affiliatedAppDisplayName),
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }

    if (interaction.type != null) {
        val visitor = interaction.visitors?.firstOrNull()

        PersonProfile(
            interaction = interaction,
            listType = interactionViewModel.listType,
            visitor = visitor,
            archivedReason = archivedName,
            isHighlighted = false,
            onProfileUrlClicked = interactionViewModel::onPersonProfileUrlClicked,
            onMessengerUrlClicked = interactionViewModel::onPersonMessengerUrlClicked,
            onProfileUrlSaved = interactionViewModel::onPersonProfileUrlSaved,
            onSearchNameClicked = interactionViewModel::onSearchNameClicked,
            onViewTeachingRecordClicked = { interactionViewModel.onViewTeachingRecordClicked(interaction) },
        )
    }

    // The dropdown is always shown and gets its choices from the view model on each composition.
    InteractionStatusDropdown(
        interaction = interaction,
        interactionStatuses = interactionViewModel.getInteractionStatuses(),
        onInteractionStatusSelected = { interactionArg, interactionStatusArg ->
            interactionViewModel.onInteractionStatusSelected(interactionArg, interactionStatusArg)
        },
    )

    Spacer(modifier = Modifier.height(8.dp))

    // Ad details are collected from the view model flow here, so FacebookPage gets null until that
    // flow supplies a value. Page URL clicks pass along the interaction's own URL, which may be
    // null.
    FacebookPage(
        pagerState = pagerState,
        interaction = interaction,
        isPageEnabledForMessaging = isPageEnabledForMessaging,
        adCampaignDetails = interactionViewModel.getAdCampaignDetailsFlow().collectAsStateWithLifecycle().value,
        onFacebookPageUrlClicked = { interactionViewModel.onFacebookPageUrlClicked(interaction.facebookPageUrl) },
        onFacebookResponseClicked = interactionViewModel::onFacebookResponseClicked,
        onStartPrivateMessageClicked = interactionViewModel::onStartPrivateMessageClicked,
        onViewPrivateMessageClicked = interactionViewModel::onViewPrivateMessageClicked,
    )
}

/**
 * Single-section layout for one loaded tab or none, with no pager. It shows the responses content
 * in a full-height vertical scroll.
 */
@Composable
private fun ResponsesSection(
    interaction: Interaction,
    isPageEnabledForMessaging: Boolean,
    interactionViewModel: InteractionViewModel,
) {
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = 8.dp, bottom = 16.dp),
        ) {
            ResponsesContent(
                pagerState = null,
                interaction = interaction,
                isPageEnabledForMessaging = isPageEnabledForMessaging,
                interactionViewModel = interactionViewModel,
            )
        }
    }
}
