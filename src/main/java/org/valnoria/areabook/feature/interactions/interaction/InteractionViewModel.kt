package org.valnoria.areabook.feature.interactions.interaction

import androidx.compose.material3.ExperimentalMaterial3Api
import org.valnoria.mobile.delegate.savedState
import android.icu.util.MeasureUnit
import android.icu.util.TimeUnit
import android.net.Uri
import androidx.compose.material3.SheetValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponse
import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptMessage
import org.valnoria.areabook.core.data.dto.interactions.messaging.InteractionChannelType
import org.valnoria.areabook.core.data.dto.interactions.messaging.InteractionMessage
import org.valnoria.areabook.core.data.dto.interactions.messaging.InteractionMessageContent
import org.valnoria.areabook.core.data.dto.interactions.messaging.InteractionMessageExternal
import org.valnoria.areabook.core.data.dto.interactions.messaging.InteractionMessageRecipient
import org.valnoria.areabook.core.data.dto.interactions.messaging.InteractionMessageSender
import org.valnoria.areabook.core.domain.AreaMissionariesService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.ad.AdService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.messaging.PushNotificationOpenedAnalyticEvent
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService
import org.valnoria.areabook.core.domain.interactions.InteractionService
import org.valnoria.areabook.core.domain.interactions.MergeCodeExampleType
import org.valnoria.areabook.core.domain.interactions.WhatsAppTemplate
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.NavigationResult.AddPersonResult
import org.valnoria.areabook.core.navigation.NavigationResult.InteractionArchivedResult
import org.valnoria.areabook.core.navigation.NavigationResult.InteractionTransferredResult
import org.valnoria.areabook.core.navigation.NavigationResult.SelectPeopleResult
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.navigation.routes.ArchiveInteractionRoute
import org.valnoria.areabook.core.navigation.routes.InsightsPersonProgressRoute
import org.valnoria.areabook.core.navigation.routes.InteractionRoute
import org.valnoria.areabook.core.navigation.routes.TransferInteractionRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toQuantityString
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.MultipleMessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.feature.interactions.R
import org.valnoria.areabook.feature.interactions.analytics.InteractionAcceptedAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionDeclinedAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionFacebookChatSendFromInnerChatTabTappedAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionFacebookChatSendTappedAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionFacebookMessengerTappedAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionFacebookPageTappedAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionFacebookPrivateChatSendTappedAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionFacebookProfileTappedAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionFacebookProfileUrlSavedAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionFacebookResponseTappedAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionFacebookSearchProfileAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionLinkToExistingPersonAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionLinkToNewLocalPersonAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionLinkToNewOnlinePersonAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionOtherPagesTabTapped
import org.valnoria.areabook.feature.interactions.analytics.InteractionReturnToNewAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionStatusChanged
import org.valnoria.areabook.feature.interactions.analytics.InteractionTapArchiveAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionTransferAnalyticEvent
import org.valnoria.areabook.feature.interactions.analytics.InteractionViewTeachingRecordAnalyticEvent
import org.valnoria.areabook.feature.interactions.interaction.response.ResponseTabType

@HiltViewModel
class InteractionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val interactionService: InteractionService,
    private val personService: PersonService,
    private val networkUtil: NetworkUtil,
    private val areaMissionariesService: AreaMissionariesService,
    private val adService: AdService,
    private val settingsService: SettingsService,
    private val userService: UserService,
    private val firebaseDatabaseService: FirebaseDatabaseService,
) : AppViewModel() {
    /**
     * The route is cast directly; a route of any other type throws.
     */
    private val route = savedStateHandle.navRoute as InteractionRoute

    private val interactionId = route.interactionId
    val listType = route.listType
    val initialTab = route.initialTab
    val readModeOnly = route.readModeOnly

    /**
     * Null until the first emission; after that each value is a Result that can carry a load
     * failure.
     */
    private val interactionFlow = interactionService.getInteractionByIdFlow(interactionId, listType)
        .stateInDefault(viewModelScope, null)

    private val linkedInteractionFlow = interactionFlow.flatMapLatest { result ->
        val interaction = result?.getOrNull()
        if (interaction == null) {
            flowOf(null)
        } else {
            // A FacebookResponse id is the linked interaction's id with an "FR-" prefix, so the
            // prefix is stripped or added. For example, "FR-123" links to "123", and "123" links
            // to "FR-123". substringAfter returns the whole id when the prefix is missing.
            val associatedInteractionId = if (interaction.type == InteractionType.FacebookResponse) {
                interaction.id.substringAfter("FR-")
            } else {
                "FR-${interaction.id}"
            }
            interactionService.getInteractionByIdFlow(associatedInteractionId)
        }
    }.stateInDefault(viewModelScope, null)

    private val pagesEnabledForMessagingFlow = interactionService.getPagesEnabledAsFlow(userService.missionId)
        .stateInDefault(viewModelScope, null)

    /**
     * Follows the interaction's facebookAdId, which can be null.
     */
    private val adCampaignDetailsFlow = interactionFlow.flatMapLatest { result ->
        adService.getAdCampaignDetailsFlow(result?.getOrNull()?.facebookAdId)
    }.stateInDefault(viewModelScope, null)

    /**
     * With no separate messageInteractionId, the interaction itself serves as the message
     * interaction. Because of this, chat and send code can always read from this flow.
     */
    private val messageInteractionFlow = interactionFlow.flatMapLatest { result ->
        val messageInteractionId = result?.getOrNull()?.getMessageInteractionId()
        if (messageInteractionId == null) {
            flowOf(result)
        } else {
            interactionService.getInteractionByIdFlow(messageInteractionId)
        }
    }.stateInDefault(viewModelScope, null)

    private val displayAcceptDeclineFlow = MutableStateFlow(true)
    private val enableChatTabFlow = MutableStateFlow(false)
    /**
     * Null until the interaction has loaded. Chat is offered only when a message interaction
     * exists or a private message has asked for the chat tab; every other tab is always listed.
     */
    var loadedTabsFlow = combine(
        interactionFlow,
        messageInteractionFlow,
        enableChatTabFlow
    ) { interaction, messageInteraction, enableChatTab ->
        if (interaction?.getOrNull() == null) return@combine null
        ResponseTabType.entries.filter { tab ->
            tab != ResponseTabType.Chat || messageInteraction?.getOrNull() != null || enableChatTab
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * True when the message interaction is claimed by the current user id. The mapping, including
     * the settings read, runs on IO.
     */
    private val isMessageInteractionOwnerFlow = messageInteractionFlow
        .flatMapLatest { result -> flowOf(result?.getOrNull()?.claimedByUserCmisId == getUserCmisId()) }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Null unless the interaction is WhatsApp and has a language. If no usable templates exist in
     * that language, English templates are used instead. Templates with no merge codes pass the
     * filter because of the "!= false" check.
     */
    private val whatsAppTemplatesFlow = interactionFlow
        .mapLatest { result ->
            val interaction = result?.getOrNull() ?: return@mapLatest null
            if (interaction.type != InteractionType.WhatsApp) return@mapLatest null
            val ianaLanguageCode = interaction.language?.ianaLanguageCode ?: return@mapLatest null

            // only templates whose merge codes all have a supported example type
            val templates = interactionService.getWhatsAppMessageTemplates(ianaLanguageCode)?.filter { template ->
                template.mergeCodes?.all { mergeCode ->
                    MergeCodeExampleType.entries.any { it.type == mergeCode.example }
                } != false
            }
            if (!templates.isNullOrEmpty()) return@mapLatest templates

            interactionService.getWhatsAppMessageTemplates("en")?.filter { template ->
                template.mergeCodes?.all { mergeCode ->
                    MergeCodeExampleType.entries.any { it.type == mergeCode.example }
                } != false
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    private val updatingMessageInteraction = MutableStateFlow(false)

    /**
     * Kept in saved state because they must survive the trip to the add-person or select-people
     * screen and back, including process recreation.
     */
    private var personIdToLinkTo: String? by savedState(savedStateHandle)
    private var claimedByUserCmisId: Long? by savedState(savedStateHandle)
    private var visitorId: String? by savedState(savedStateHandle)

    private var lastDraftMessageKey: String? = null

    var selectedResponseId = MutableStateFlow<String?>(null)
    private var messageTyped = MutableStateFlow<String?>(null)
    private var writablePrivateMessage by savedState(savedStateHandle, false)

    private var initialTabLoaded by savedState(savedStateHandle, false)

    private val interactionStatuses = InteractionStatus.entries

    private val showBottomSheetFlow = MutableStateFlow(false)

    private var handledPushNotification by savedState(savedStateHandle, false)

    /**
     * Runs once per ViewModel; the push handling guards itself against repeats.
     */
    init {
        handlePushNotification()
        viewModelScope.launch(Dispatchers.IO) {
            firebaseDatabaseService.authorizeInteractionsDatabase()
        }
    }

    fun getUpdatingMessageInteraction(): MutableStateFlow<Boolean> = updatingMessageInteraction

    fun getAdCampaignDetailsFlow() = adCampaignDetailsFlow

    fun getDisplayAcceptDeclineFlow(): MutableStateFlow<Boolean> = displayAcceptDeclineFlow

    fun getWhatsAppTemplatesFlow() = whatsAppTemplatesFlow

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is SelectPeopleResult -> {
                // Only the first selected person is linked; an empty selection does nothing.
                result.personIds.firstOrNull()?.let {
                    onChoosePersonResult(it)
                }
            }

            is InteractionTransferredResult -> {
                if (result.transferred) {
                    leave()
                }
            }

            is InteractionArchivedResult -> {
                if (result.archived) {
                    leave()
                }
            }

            is AddPersonResult -> {
                result.personId?.let { onAddPersonResult(it) }
            }
            else -> {}
        }
    }

    private fun createPersonRecord(interaction: Interaction, online: Boolean) {
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        val visitor = interaction.visitors?.firstOrNull()
        // An empty id rather than null lets linkPersonToInteraction go ahead when there is no
        // visitor.
        visitorId = visitor?.visitorId ?: ""
        claimedByUserCmisId = interaction.claimedByUserCmisId

        navigate(
            AddPersonRoute(
                interactionId = interaction.id,
                onlinePerson = online,
                facebookAdId = interaction.facebookAdId,
                returnResult = true
            )
        )
    }

    private fun onAddPersonResult(personId: String) {
        linkPersonToInteraction(personId)
    }

    private fun onChoosePersonResult(personId: String) {
        // Saved so the confirmation callback can still read the chosen person after recreation.
        personIdToLinkTo = personId
        viewModelScope.doAsync {
            personService.getPersonById(personId)
        }.onSuccess { person ->
            dialogStateFlow.value = if (person != null) {
                ConfirmationDialogState(
                    title = R.string.link_to_person.toResourceString(person.getFullName()),
                    onConfirm = { onLinkToPersonConfirmed() }
                )
            } else {
                getCompleteActionErrorDialogState()
            }
        }.onError { throwable ->
            Logs.e("Error getting person info for linking person", throwable)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    private fun onLinkToPersonConfirmed() {
        val personId = personIdToLinkTo ?: return
        linkPersonToInteraction(personId)
    }

    private fun onAttemptToRequestAcceptDirectTransfer(interaction: Interaction) {
        dialogStateFlow.value = MessageDialogState(
            title = R.string.interaction_transferred.toResourceString(),
            confirmButtonText = R.string.accept.toResourceString(),
            onConfirm = { onAcceptClicked(interaction) }
        )
    }

    private fun onAttemptToRequestAcceptInteraction(interaction: Interaction) {
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.claim_interaction.toResourceString(),
            subtitle = R.string.interaction_claiming_info.toResourceString(),
            confirmButtonText = R.string.accept.toResourceString(),
            onConfirm = { onAcceptClicked(interaction) },
            cancelButtonText = R.string.decline.toResourceString(),
            onCancel = { onDeclineClicked(interaction) }
        )
    }

    /**
     * Analytics are posted before the online check, so a declined attempt while offline is still
     * counted. Only a direct transfer leaves the screen on success; a queue or plain accept keeps
     * the user here.
     */
    fun onAcceptClicked(interaction: Interaction) {
        Analytics.postEvent(
            InteractionAcceptedAnalyticEvent()
        )
        val directTransferUserCmisId =
            interaction.assignment?.directUserCmisId

        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        viewModelScope.doAsync {
            val areaMissionaries = areaMissionariesService.getAreaMissionaries()
            // area missionaries that are not already users of the interaction
            val users = interaction.users
            // When users is null, every area missionary is added.
            val areaMissionariesExcludingExisting = areaMissionaries.filter { areaMissionary ->
                users == null || users.values.none { it.userCmisId == areaMissionary.cmisId }
            }
            // Unassigned, unaccepted and unclaimed: accept and claim through the queue. Directly
            // transferred but not yet accepted: claim for the transfer target. Every other case
            // only accepts.
            if (directTransferUserCmisId == null && interaction.acceptedByUserCmisId == null && interaction.claimedByUserCmisId == null) {
                val queueId =
                    interaction.assignment?.queueId

                val questAccountFullName = userService.userDetails.getFullName()

                interactionService.acceptAndClaimInteractionByQueueId(
                    interactionId = interaction.id,
                    queueId = queueId,
                    userName = questAccountFullName,
                    areaMissionaries = areaMissionariesExcludingExisting
                )
            } else if (directTransferUserCmisId != null && interaction.acceptedByUserCmisId == null) {

                val questAccountFullName = userService.userDetails.getFullName()

                interactionService.acceptAndClaimTransferredInteraction(
                    interactionId = interaction.id,
                    cmisIdTransferredTo = directTransferUserCmisId,
                    userName = questAccountFullName,
                    areaMissionaries = areaMissionariesExcludingExisting
                )
            } else {
                interactionService.acceptInteraction(
                    interactionId = interaction.id,
                    areaMissionaries = areaMissionariesExcludingExisting
                )
            }
        }.onSuccess {
            if (directTransferUserCmisId != null) {
                leave()
            }
        }.onError { throwable ->
            Logs.e("Error getting area missionaries", throwable)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }


    fun onDeclineClicked(interaction: Interaction) {
        Analytics.postEvent(
            InteractionDeclinedAnalyticEvent()
        )
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        // Nothing happens when the interaction is unclaimed.
        interaction.claimedByUserCmisId?.let { claimedByUserCmisId ->
            viewModelScope.doAsync {
                interactionService.declineInteraction(interactionId, claimedByUserCmisId)
            }.onSuccess {
                leave()
            }.onError { throwable ->
                Logs.e("Error rejecting interaction", throwable)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
        }
    }

    fun onReturnToNewListMenuItemClicked(interaction: Interaction) {
        Analytics.postEvent(
            InteractionReturnToNewAnalyticEvent()
        )
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        val claimedByUserCmisId = interaction.claimedByUserCmisId ?: return

        // Hides accept and decline while the request runs; the error handler shows them again.
        displayAcceptDeclineFlow.value = false

        val associatedFacebookOrSystemInteractionId =
            if (interaction.type == InteractionType.FacebookResponse) {
                // drop the FR- prefix to get the associated interaction id
                interaction.id.substringAfter("FR-")
            } else {
                // add the FR- prefix to get the associated interaction id
                "FR-${interaction.id}"
            }

        viewModelScope.doAsync {
            val associatedInteraction =
                interactionService.getInteractionById(associatedFacebookOrSystemInteractionId)

            // A queue interaction goes back to the new list, and a claimed associated interaction
            // is moved to this interaction's queue. A directly transferred one returns to its last
            // known queue, along with its associated interaction.
            if (interaction.assignment?.directUserCmisId == null) {
                interactionService.returnToNewList(interactionId, claimedByUserCmisId)

                // move a claimed associated interaction back to this interaction's queue
                if (associatedInteraction?.claimedByUserCmisId != null) {
                    interaction.assignment?.queueId?.let { queueId ->
                        interactionService.transferToQueue(associatedInteraction.id, queueId)
                    }
                }
            } else {
                interactionService.transferToQueue(interactionId, interaction.getLastKnownQueueId())

                // move the associated interaction back to its last known queue
                associatedInteraction?.getLastKnownQueueId()?.let { lastKnownQueueId ->
                    interactionService.transferToQueue(associatedInteraction.id, lastKnownQueueId)
                }
            }
        }.onSuccess {
            leave()
        }.onError { throwable ->
            Logs.e("Error returning interaction to new list", throwable)
            displayAcceptDeclineFlow.value = true
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun onViewTeachingRecordClicked(interaction: Interaction) {
        Analytics.postEvent(
            InteractionViewTeachingRecordAnalyticEvent()
        )
        // Without a linked person guid there is nothing to open, so an error is shown.
        val personGuid = interaction.visitors?.firstOrNull()?.visitorPersonGuid
        if (personGuid == null) {
            dialogStateFlow.value = getCompleteActionErrorDialogState()
            return
        }
        viewModelScope.doAsync {
            personService.getPersonById(personGuid)
        }.onSuccess { person ->
            if (person == null) {
                // No local person exists for the guid, so the visitor's progress is shown instead.
                navigate(
                    InsightsPersonProgressRoute(
                        personId = personGuid,
                        personFullName = interaction.visitors!!.firstOrNull()?.visitorName ?: ""
                    )
                )
            } else {
                navigate(getTeachingRecordRoute(person))
            }
        }.onError { throwable ->
            Logs.e("Error loading associated person for interaction", throwable)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun onArchiveMenuItemClicked(interaction: Interaction) {
        Analytics.postEvent(
            InteractionTapArchiveAnalyticEvent()
        )
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        val isAssociatedToPerson =
            interaction.visitors?.firstOrNull()?.visitorPersonGuid != null

        navigate(
            ArchiveInteractionRoute(
                interactionId = interaction.id,
                personAssociatedWithInteraction = isAssociatedToPerson
            )
        )
    }

    fun onLinkNewOnlinePersonRecordMenuItemClicked(interaction: Interaction) {
        Analytics.postEvent(
            InteractionLinkToNewOnlinePersonAnalyticEvent()
        )
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        createPersonRecord(interaction, true)
    }

    fun onLinkNewLocalPersonRecordMenuItemClicked(interaction: Interaction) {
        Analytics.postEvent(
            InteractionLinkToNewLocalPersonAnalyticEvent()
        )
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        createPersonRecord(interaction, false)
    }

    fun onLinkExistingPersonRecordMenuItemClicked(interaction: Interaction) {
        Analytics.postEvent(
            InteractionLinkToExistingPersonAnalyticEvent()
        )
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        val visitor = interaction.visitors?.firstOrNull()
        visitorId = visitor?.visitorId ?: ""
        claimedByUserCmisId = interaction.claimedByUserCmisId

        navigate(
            getSelectPeopleRoute(
                excludedPersonIds = listOf(),
                title = R.string.select_person.toResourceString(),
                singleSelection = true,
                canAddNewPerson = true,
            )
        )
    }

    private fun linkPersonToInteraction(personId: String) {
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        // Does nothing unless a link flow on this screen has set visitorId first.
        val visitorIdForLink = visitorId ?: return
        viewModelScope.doAsync {
            interactionService.linkPersonToInteraction(
                interactionId = interactionId,
                visitorId = visitorIdForLink,
                personId = personId,
                claimedByUserCmisId = claimedByUserCmisId
            )
        }.onError { throwable ->
            Logs.e("Error linking person to interaction", throwable)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Selecting the current status is a no-op and is not counted in analytics.
     */
    fun onInteractionStatusSelected(interaction: Interaction, status: InteractionStatus) {
        if (interaction.status == status) return

        Analytics.postEvent(
            InteractionStatusChanged(status)
        )
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        viewModelScope.doAsync {
            interactionService.updateStatus(interaction, status)
        }.onError { throwable ->
            Logs.e("Error updating interaction status", throwable)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Drafts are cached only for a non-blank message, and are skipped when the cached draft
     * already holds the same text. The condition reduces to "not a draft, or a draft whose text
     * differs". For example, if the last missionary message is a draft reading "Hello" and "Hello"
     * is typed, nothing is written; typing "Hello again" writes a new draft.
     */
    fun onViewStopped() {
        viewModelScope.doAsync {
            val interaction = messageInteractionFlow.value?.getOrNull() ?: return@doAsync
            messageTyped.value?.let {
                if (it.isNotBlank()) {
                    val lastKnownMissionaryTranscriptMessage = interaction.getLastKnownMissionaryTranscriptMessage()
                    val isDraft = lastKnownMissionaryTranscriptMessage?.isMessageDraft ?: false
                    val matchesCachedDraft = lastKnownMissionaryTranscriptMessage?.message == it
                    if ((isDraft && !matchesCachedDraft) || !isDraft) {
                        interactionService.cacheMessageDraftToInteraction(
                            interactionId = interaction.id,
                            message = it,
                            firebaseKey = lastDraftMessageKey
                        )
                    }
                }
            }
        }.onError { throwable ->
            Logs.e("Error saving draft message", throwable)
        }
    }

    /**
     * Leaving an unaccepted, unarchived interaction asks for acceptance first. A direct transfer
     * takes precedence over a queue assignment.
     */
    fun onBackPressed() {
        val interaction = interactionFlow.value?.getOrNull()
        if (interaction != null) {
            if (interaction.acceptedByUserCmisId == null && interaction.assignment?.directUserCmisId != null && interaction.archivedTimestamp == null) {
                displayAcceptDeclineFlow.value = false
                onAttemptToRequestAcceptDirectTransfer(interaction)
            } else if (interaction.acceptedByUserCmisId == null && interaction.assignment?.queueId != null && interaction.archivedTimestamp == null) {
                displayAcceptDeclineFlow.value = false
                onAttemptToRequestAcceptInteraction(interaction)
            } else {
                leave()
            }
        } else {
            Logs.d("Did not find interaction ${interactionId} when leaving")
            leave()
        }
    }

    fun onChooseTemplateResponseClicked() {
        showBottomSheetFlow.value = true
    }

    fun onPersonMessengerUrlClicked(messengerUrl: String) {
        Analytics.postEvent(
            InteractionFacebookMessengerTappedAnalyticEvent()
        )
        openLink(messengerUrl)
    }

    fun onPersonProfileUrlClicked(profileUrl: String) {
        Analytics.postEvent(
            InteractionFacebookProfileTappedAnalyticEvent()
        )
        openFacebookLink(profileUrl)
    }

    fun onPersonProfileUrlSaved(profileUrl: String) {
        Analytics.postEvent(
            InteractionFacebookProfileUrlSavedAnalyticEvent()
        )
        viewModelScope.doAsync {
            interactionService.saveProfileUrl(interactionId, profileUrl)
        }.onError { throwable ->
            Logs.e("Error saving profile url", throwable)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun onFacebookPageUrlClicked(facebookPageUrl: String?) {
        Analytics.postEvent(
            InteractionFacebookPageTappedAnalyticEvent()
        )
        facebookPageUrl?.let {
            openLink(it)
        }
    }

    fun onSearchNameClicked(visitorName: String) {
        Analytics.postEvent(
            InteractionFacebookSearchProfileAnalyticEvent()
        )
        // The query is encoded by Uri.Builder. The app search URI is passed along with the web
        // search URL.
        val facebookApp =
            Uri.parse("fb://search/").buildUpon().appendQueryParameter("q", visitorName).build()
                .toString()
        val facebookWeb =
            Uri.parse("https://www.facebook.com/search/top").buildUpon()
                .appendQueryParameter("q", visitorName).build().toString()
        openFacebookLink(facebookWeb, facebookApp)
    }

    /**
     * Leaving the tab clears private-message mode and withdraws any chat tab request.
     */
    fun onOtherPagesTabPageSelected() {
        selectedResponseId.value = null
        writablePrivateMessage = false
        enableChatTabFlow.value = false
    }

    fun onResponsesTabPageSelected() {
        selectedResponseId.value = null
        writablePrivateMessage = false
        enableChatTabFlow.value = false
    }

    fun onOtherPagesTabClicked() {
        Analytics.postEvent(
            InteractionOtherPagesTabTapped()
        )
    }

    fun onMessageTypedChanged(messageTypedChanged: String?) {
        messageTyped.value = messageTypedChanged
    }

    /**
     * Sends on the main interaction and replies to the visitor's last known message.
     */
    fun onMessageSend(interactionMessageContent: InteractionMessageContent, firebaseKey: String? = null) {
        viewModelScope.doAsync {
            val interaction = interactionFlow.value?.getOrNull() ?: return@doAsync

            messageSend(
                interactionMessageContent = interactionMessageContent,
                interaction = interaction,
                extMsgId = interaction.lastKnownVisitorMessage?.externalId,
                firebaseKey = firebaseKey
            )
        }.onSuccess {
            Analytics.postEvent(
                InteractionFacebookChatSendTappedAnalyticEvent()
            )
        }.onError { throwable ->
            Logs.e("Error sending facebook message for interaction $interactionId", throwable)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Sends on the message interaction and does nothing when it has not loaded.
     */
    fun onInnerChatMessageSend(interactionMessageContent: InteractionMessageContent, firebaseKey: String? = null) {
        viewModelScope.doAsync {
            val interaction =
                messageInteractionFlow.value?.getOrNull()

            if (interaction != null) {
                messageSend(
                    interactionMessageContent = interactionMessageContent,
                    interaction = interaction,
                    extMsgId = interaction.lastKnownVisitorMessage?.externalId,
                    firebaseKey = firebaseKey
                )
            }

        }.onSuccess {
            Analytics.postEvent(
                InteractionFacebookChatSendFromInnerChatTabTappedAnalyticEvent()
            )
        }.onError { throwable ->
            Logs.e("Error sending facebook message for chat of interaction $interactionId", throwable)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun onViewPrivateMessageClicked(responseId: String) {
        selectedResponseId.value = responseId
        writablePrivateMessage = false
    }

    /**
     * Asks for the chat tab only when it is not already in the loaded tabs.
     */
    fun onStartPrivateMessageClicked(responseId: String?) {
        selectedResponseId.value = responseId
        writablePrivateMessage = true
        // Null loaded tabs, meaning the interaction is not yet loaded, also enables the request.
        if (loadedTabsFlow.value?.contains(ResponseTabType.Chat) == true) {
            // the chat tab is already loaded
            return
        }

        enableChatTabFlow.value = true
    }

    fun onFacebookResponseClicked(response: FacebookResponse) {
        Analytics.postEvent(
            InteractionFacebookResponseTappedAnalyticEvent()
        )
        response.responsePostUrl?.let { link ->
            openFacebookLink(link)
        }
    }

    /**
     * The spinner flag and the selected response are reset on both success and error. On success
     * the screen reopens on the Chat tab of the Current list.
     */
    fun onPrivateMessageSend(interactionMessageContent: InteractionMessageContent, firebaseKey: String? = null) {
        updatingMessageInteraction.value = true
        viewModelScope.doAsync {
            val interaction = interactionFlow.value?.getOrNull() ?: return@doAsync
            val selectedResponse =
                interaction.facebookResponses?.firstOrNull { it.responseId == selectedResponseId.value }
            // Prefers the response's external message id and falls back to its comment id.
            val extMsgId =
                selectedResponse?.externalMessageId ?: selectedResponse?.responseCommentId

            messageSend(
                interactionMessageContent = interactionMessageContent,
                interaction = interaction,
                extMsgId = extMsgId,
                firebaseKey = firebaseKey
            )

            // firstOrNull takes just the current value of the message interaction, which is then
            // claimed if needed.
            interaction.getMessageInteractionId()?.let {
                val messageInteractionValue =
                    interactionService.getInteractionByIdFlow(it).firstOrNull()?.getOrNull()
                handleInteractionOwnership(messageInteractionValue)
            }
        }.onSuccess {
            updatingMessageInteraction.value = false
            selectedResponseId.value = null
            Analytics.postEvent(
                InteractionFacebookPrivateChatSendTappedAnalyticEvent()
            )
            navigate(
                InteractionRoute(
                    interactionId = interactionId,
                    listType = InteractionListType.Current,
                    initialTab = ResponseTabType.Chat.type
                )
            )
        }.onError { throwable ->
            Logs.e(
                "Error sending private facebook message with responseId ${selectedResponseId.value} for interaction $interactionId",
                throwable
            )
            updatingMessageInteraction.value = false
            selectedResponseId.value = null
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Makes sure the current user owns the message interaction after a private message is sent. It
     * throws when the interaction could not be read. A new incoming transfer aimed at this user is
     * claimed for this user. An interaction not yet accepted and claimed that has a queue is
     * claimed through that queue. An interaction already claimed by someone outside the area
     * missionaries is an error. In every other case it does nothing.
     */
    private suspend fun handleInteractionOwnership(
        messageInteractionValue: Interaction?
    ) {
        if (messageInteractionValue == null) throw IllegalStateException("")

        val directTransferUserCmisId = messageInteractionValue.assignment?.directUserCmisId
        val isDirectTrasnfer = directTransferUserCmisId == getUserCmisId()
        val queueId =
            messageInteractionValue.assignment?.queueId

        val questAccountFullName = userService.userDetails.getFullName()
        val areaMissionaries = areaMissionariesService.getAreaMissionaries()
        // area missionaries that are not already users of the interaction
        val users = messageInteractionValue.users
        val areaMissionariesExcludingExisting = areaMissionaries.filter { areaMissionary ->
            users == null || users.values.none { it.userCmisId == areaMissionary.cmisId }
        }
        val claimedByAreaMissionary = messageInteractionValue.claimedByUserCmisId?.let { claimedByUserCmisId ->
            areaMissionaries.firstOrNull { areaMissionary -> areaMissionary.cmisId == claimedByUserCmisId }
        }

        if (messageInteractionValue.isNewIncomingTransfer && isDirectTrasnfer) {

            interactionService.acceptAndClaimTransferredInteraction(
                interactionId = messageInteractionValue.id,
                cmisIdTransferredTo = getUserCmisId(),
                userName = questAccountFullName,
                areaMissionaries = areaMissionariesExcludingExisting
            )
        } else if (!messageInteractionValue.isAcceptedAndClaimed() && queueId != null) {
            interactionService.acceptAndClaimInteractionByQueueId(
                interactionId = messageInteractionValue.id,
                queueId = queueId,
                userName = questAccountFullName,
                areaMissionaries = areaMissionariesExcludingExisting
            )
        } else if (messageInteractionValue.isAcceptedAndClaimed() && claimedByAreaMissionary == null) {
            throw IllegalStateException("Unable to accept and claim interaction ${messageInteractionValue.id}")
        }
    }

    fun onInitialTabLoaded() {
        initialTabLoaded = true
    }

    /**
     * The sheet is closed first so that it also closes when no template is chosen or none matches.
     */
    fun onWhatsAppTemplateSend(selectedTemplateId: String?) {
        showBottomSheetFlow.value = false
        if (selectedTemplateId == null) return
        val template = whatsAppTemplatesFlow.value?.firstOrNull { it.externalTemplateId == selectedTemplateId } ?: return

        viewModelScope.doAsync {
            val interaction = interactionFlow.value?.getOrNull() ?: return@doAsync
            val extMsgId = interaction.lastKnownVisitorMessage?.externalId

            val interactionMessageContent =
                if (template.mergeCodes?.any { it.contentRequired == true } == true) {
                    val setup = setupTemplateMessage(template)

                    InteractionMessageContent(
                        message = setup.first.trim(),
                        templateId = selectedTemplateId,
                        mergeCodes = setup.second
                    )
                } else {
                    InteractionMessageContent(
                        message = template.content!!.trim(),
                        templateId = selectedTemplateId,
                    )
                }

            messageSend(
                interactionMessageContent = interactionMessageContent,
                interaction = interaction,
                extMsgId = extMsgId,
                firebaseKey = null
            )
        }.onError { throwable ->
            Logs.e("Error sending WhatsApp template for interaction $interactionId", throwable)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Replaces each merge code in the template content with its value and records the same value
     * under the merge code's id. The LinkedHashMap keeps the merge codes in their given order.
     * Types other than the two handled become empty strings. For example, a code for VISITOR_NAME
     * with visitor "Ana" turns "Hi <code>" into "Hi Ana". visitors.first() throws if the visitor
     * list is empty.
     */
    fun setupTemplateMessage(selectedTemplate: WhatsAppTemplate): Pair<String, Map<String, String>> {
        val templateVariables = LinkedHashMap<String, String>()
        var content = selectedTemplate.content!!
        selectedTemplate.mergeCodes?.forEach { mergeCode ->
            val value = when (mergeCode.type) {
                MergeCodeExampleType.MISSIONARY_FIRST_NAME -> userService.userDetails.firstName ?: ""
                MergeCodeExampleType.VISITOR_NAME ->
                    interactionFlow.value?.getOrNull()?.visitors?.first()?.visitorName ?: ""
                else -> ""
            }
            content = content.replace(mergeCode.code, value)
            templateVariables[mergeCode.id] = value
        }
        // Non-breaking spaces are normalised in the message text only; the template variables are
        // returned unchanged.
        return Pair(content.replace("\u00a0", " "), templateVariables.toMap())
    }

    /**
     * The linked interaction is transferred too, but only when it is claimed by an area
     * missionary. If it is not claimed, its direct transfer target counts as the claimer.
     */
    fun onTransferMenuItemClicked(interaction: Interaction) {
        Analytics.postEvent(
            InteractionTransferAnalyticEvent()
        )
        viewModelScope.doAsync {
           areaMissionariesService.getAreaMissionaries()
        }.onSuccess { areaMissionaries ->
            val mainInteractionSummary = interaction.getInteractionSummary()
            val selectedInteractions = mutableListOf(mainInteractionSummary)

            val linkedInteraction = linkedInteractionFlow.value?.getOrNull()

            var linkedInteractionClaimedByUserCmisId = linkedInteraction?.claimedByUserCmisId
            if (linkedInteraction != null && linkedInteractionClaimedByUserCmisId == null) {
                linkedInteractionClaimedByUserCmisId = linkedInteraction.assignment?.directUserCmisId
            }

            if (
                linkedInteraction != null &&
                linkedInteractionClaimedByUserCmisId != null &&
                areaMissionaries.any { it.cmisId == linkedInteractionClaimedByUserCmisId }
            ) {
                selectedInteractions.add(linkedInteraction.getInteractionSummary())
            }

            navigate(TransferInteractionRoute(selectedInteractions))
        }.onError { throwable ->
            Logs.e("Error getting area missionaries at transfer", throwable)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun getInteractionFlow() = interactionFlow

    fun getMessageInteractionFlow() = messageInteractionFlow

    fun isMessageInteractionOwnerFlow() = isMessageInteractionOwnerFlow

    fun getLinkedInteractionFlow() = linkedInteractionFlow

    fun getPagesEnabledForMessagingFlow() = pagesEnabledForMessagingFlow

    fun getInteractionStatuses(): List<InteractionStatus> = interactionStatuses

    fun getShowBottomSheetFlow(): MutableStateFlow<Boolean> = showBottomSheetFlow

    fun isInitialTabLoaded(): Boolean = initialTabLoaded

    fun isPrivateMessagingMode() = !selectedResponseId.value.isNullOrBlank()

    fun isWritablePrivateMessage() = writablePrivateMessage

    fun isRequestingChatTabEnabled() = enableChatTabFlow.value

    /**
     * TimeUnit values are compared with the MeasureUnit constants. Any unit other than day, hour
     * or minute is shown as seconds, and seconds use a plain string rather than a plural. Counts
     * are truncated by toInt, so for example 2.9 days shows as 2.
     */
    fun getTimeRemainingMessage(
        timeUnit: TimeUnit,
        interactionType: InteractionType,
        transcriptMessage: TranscriptMessage
    ): String {

        return if (timeUnit == MeasureUnit.DAY) {
            val days = transcriptMessage.getDaysBeforeExpiration(interactionType).toInt()

            if (interactionType == InteractionType.WhatsApp) {
                R.plurals.interaction_message_expiring_days_typed.toQuantityString(days, days)
            } else {
                R.plurals.interaction_message_expiring_days.toQuantityString(days, days)
            }
        } else if (timeUnit == MeasureUnit.HOUR) {
            val hours = transcriptMessage.getHoursBeforeExpiration(interactionType).toInt()
            if (interactionType == InteractionType.WhatsApp) {
                R.plurals.interaction_message_expiring_hours_typed.toQuantityString(hours, hours)
            } else {
                R.plurals.interaction_message_expiring_hours.toQuantityString(hours, hours)
            }
        } else if (timeUnit == MeasureUnit.MINUTE) {
            val minutes = transcriptMessage.getMinutesBeforeExpiration(interactionType).toInt()
            if (interactionType == InteractionType.WhatsApp) {
                R.plurals.interaction_message_expiring_minutes_typed.toQuantityString(minutes, minutes)
            } else {
                R.plurals.interaction_message_expiring_minutes.toQuantityString(minutes, minutes)
            }
        } else {
            val seconds = transcriptMessage.getSecondsBeforeExpiration(interactionType).toInt()
            if (interactionType == InteractionType.WhatsApp) {
                R.string.interaction_message_expiring_seconds_typed.toResourceString(seconds)
            } else {
                R.string.interaction_message_expiring_seconds.toResourceString(seconds)
            }
        }
    }

    /**
     * Restores a cached draft into the typed message.
     */
    fun checkMessageDraft(messageDraft: TranscriptMessage?) {
        messageDraft?.message?.let {
            onMessageTypedChanged(messageDraft.message)
        }
    }

    fun onMessageTimeRemainingInfoClicked() {
        val interaction = interactionFlow.value?.getOrNull() ?: return
        val type = interaction.type ?: return

        when (type) {
            InteractionType.FacebookResponse,
            InteractionType.FacebookChat,
            -> {
                dialogStateFlow.value = MessageDialogState(
                    title = R.string.facebook_reply_time.toResourceString(),
                    message = R.string.facebook_reply_time_message.toResourceString()
                )
            }

            InteractionType.WhatsApp -> {
                dialogStateFlow.value = MultipleMessageDialogState(
                    title = R.string.whatsapp_reply_time.toResourceString(),
                    subtitles = listOf(
                        R.string.whatsapp_reply_time_message_1.toResourceString(),
                        R.string.whatsapp_reply_time_message_2.toResourceString(),
                        R.string.whatsapp_reply_time_message_3.toResourceString()
                    )
                )
            }

            else -> {
                // Only Facebook and WhatsApp types have reply-time info; any other type throws.
                throw IllegalArgumentException("Unsupported interaction type: $type")
            }
        }
    }

    /**
     * Always allows the change; hiding the sheet only keeps showBottomSheetFlow in sync.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun confirmModalBottomSheetValueChange(sheetValue: SheetValue): Boolean {
        if (sheetValue == SheetValue.Hidden) {
            showBottomSheetFlow.value = false
        }

        return true
    }

    /**
     * The saved flag makes the push-open event post once per navigation entry, even if the
     * ViewModel is recreated.
     */
    private fun handlePushNotification() {
        if (handledPushNotification) return

        route.pushMessageNotificationInfo?.let {
            Analytics.postEvent(PushNotificationOpenedAnalyticEvent(it))
        }

        handledPushNotification = true
    }

    /**
     * Builds the outgoing message. The sender is the messenger externalId when present, otherwise
     * the Facebook page id. A WhatsApp visitor phone number is the first recipient, but a
     * recipientId replaces it. The channel is WHATSAPP only for WhatsApp interactions and FACEBOOK
     * for every other type.
     */
    private suspend fun messageSend(
        interactionMessageContent: InteractionMessageContent,
        interaction: Interaction,
        extMsgId: String? = null,
        firebaseKey: String? = null
    ) {
        val sender = if (interaction.externalId != null) {
            InteractionMessageSender(
                externalId = interaction.externalId
            )
        } else {
            InteractionMessageSender(
                id = interaction.facebookPageId
            )
        }

        val phone =
            if (interaction.type == InteractionType.WhatsApp && interaction.visitors?.first()?.visitorPhoneNumber != null) {
                InteractionMessageRecipient(interaction.visitors?.first()?.visitorPhoneNumber!!)
            } else null

        val channelType = if (interaction.type == InteractionType.WhatsApp){
            InteractionChannelType.WHATSAPP
        } else{
            InteractionChannelType.FACEBOOK
        }

        val interactionMessageExternal = InteractionMessageExternal(
            content = interactionMessageContent,
            channelType = channelType,
            sender = sender,
            recipient = phone
        )

        interaction.recipientId?.let {
            interactionMessageExternal.recipient = InteractionMessageRecipient(id = it)
        }

        extMsgId?.let {
            interactionMessageExternal.externalMessageId = it
        }


        val interactionMessage = InteractionMessage(
            interactionId = interaction.id,
            claimedByUserCmisId = claimedByUserCmisId ?: getUserCmisId(),
            senderCmisId = getUserCmisId(),
            senderName = userService.userDetails.getFullName(),
            firebaseNodeId = firebaseKey,
            external = interactionMessageExternal,
        )

        interactionService.sendInteractionMessage(interactionMessage)
    }

    private fun getUserCmisId() = settingsService.interactionUserCmisId

}
