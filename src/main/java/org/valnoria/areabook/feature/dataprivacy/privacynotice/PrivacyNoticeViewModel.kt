/*
 * Backs the privacy-notice screen. On creation it loads one person with their household, their
 * social-media profiles and their pending-sync status, then builds the delivery options and picks
 * a default. On a click of the action button it checks the required fields, asks for confirmation,
 * and then either records the delivery or sends the notice before leaving. The chosen option and
 * two confirmation flags live in auto-saved flows. Together with an in-progress flag, these flags
 * decide whether the action button is enabled. Until loading succeeds, `person` is null, so
 * validation finds nothing missing and every action method returns without doing anything.
 */
package org.valnoria.areabook.feature.dataprivacy.privacynotice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.SocialMediaService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyNotificationService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.PrivacyNoticeRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.core.ui.util.savedStateProperty
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.dataprivacy.R
import org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeSendOption.Address
import org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeSendOption.Email
import org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeSendOption.SocialMedia
import org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeSendOption.Text

@HiltViewModel
class PrivacyNoticeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val personDataLoadService: PersonDataLoadService,
    private val dataPrivacyNotificationService: DataPrivacyNotificationService,
    private val socialMediaService: SocialMediaService,
) : AppViewModel() {

    /**
     * Stays null until the load task assigns it; each save or send method and the missing-field
     * check return early while it is null.
     */
    var person: Person? = null

    /**
     * Read once during loading as the first value of two pending-sync flows, combined with OR;
     * later changes in those flows are not picked up.
     */
    var privacyNoticeSendPending = false

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * The cast throws if the saved navigation route is not a PrivacyNoticeRoute.
     */
    private val route = savedStateHandle.navRoute as PrivacyNoticeRoute
    private val personId: String = route.personId

    /**
     * Set to true only when loading succeeds; loadData checks it so a load that already succeeded
     * is not repeated.
     */
    val dataLoadedFlow = MutableStateFlow(false)
    /**
     * Holds the social-media ids for which this person has a non-blank profile name; default
     * selection and the missing-profile check both use it.
     */
    private var populatedSocialMediaIds: List<Long> = listOf()
    /**
     * Order is Email, Text, then Address only for households that are not online, then one entry
     * for each social medium allowed for the notice.
     */
    var sendOptions: MutableList<PrivacyNoticeSendOption> = mutableListOf()

    /**
     * Kept in saved state, so the default is applied only once and is not reapplied over the
     * user's choice when the state is restored.
     */
    private var defaultSendOptionSelected by savedStateHandle.savedStateProperty(false)

    /**
     * Starts at Email; the cast widens the flow's type so any other send option can be stored in
     * it later.
     */
    val selectedSendOptionFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedSendOption", PrivacyNoticeSendOption.Email as PrivacyNoticeSendOption)

    val deliveredNoticeInPersonFlow = stateSaver.getAutoSaveFlow(viewModelScope, "deliveredNoticeInPerson", false)
    val sentToSocialMediaFlow = stateSaver.getAutoSaveFlow(viewModelScope, "sentToSocialMedia", false)

    private val actionInProgressFlow = MutableStateFlow(false)
    /**
     * Example: with SocialMedia selected and sentToSocialMedia false, the button is disabled; with
     * Address selected it follows deliveredInPerson; with Email or Text it is enabled unless an
     * action is in progress.
     */
    val actionButtonEnabledFlow = combine(
        actionInProgressFlow,
        selectedSendOptionFlow,
        deliveredNoticeInPersonFlow,
        sentToSocialMediaFlow,
    ) { actionInProgress, selectedSendOption, deliveredInPerson, sentToSocialMedia ->
        when {
            // This check comes first, so the button stays disabled while a confirmation dialog is
            // open or a save is running.
            actionInProgress -> false
            selectedSendOption is PrivacyNoticeSendOption.SocialMedia -> sentToSocialMedia
            selectedSendOption == Address -> deliveredInPerson
            else -> true
        }
    }
        .stateInDefault(coroutineScope = viewModelScope, initialValue = false)

    init {
        loadData()
    }

    /**
     * Returns the localized labels of the missing fields. A preferred language is required for
     * every option; the other fields are required only for the selected channel.
     */
    private fun getMissingRequiredFields(): List<String> {
        val person = person ?: return listOf()
        val selectedSendOption = selectedSendOptionFlow.value
        return mutableListOf<String>().apply {
            if (person.preferredLanguageId == null) {
                add(R.string.preferred_language.toResourceString())
            }
            if (person.emailAddress == null && selectedSendOption is Email) {
                add(R.string.email.toResourceString())
            }
            if (person.textablePhoneNumber == null && selectedSendOption is Text) {
                add(R.string.phone_that_receives_texts.toResourceString())
            }
            // The `!!` throws if the household was not loaded; loadData requests it with
            // withHousehold.
            if (person.loadedHousehold!!.address.isNullOrBlank() && selectedSendOption is Address) {
                add(R.string.address.toResourceString())
            }
            // Example: if the selected medium has id 3 and the populated ids are [1, 2], the
            // social profile is reported as missing.
            if (selectedSendOption is SocialMedia && selectedSendOption.socialMedia.id !in populatedSocialMediaIds) {
                add(R.string.social_profile.toResourceString())
            }
        }
    }

    /**
     * Chooses the initial option. If there are no email addresses and any allowed medium has a
     * populated profile, it takes the first such social option. Otherwise, with no emails, a
     * household that is not online and a textable phone, it chooses Text. In every other case
     * Email stays selected.
     */
    private fun handleDefaultSendOption(
        person: Person,
        socialMediaForPrivacyNotice: List<org.valnoria.areabook.database.entities.SocialMedia>,
        socialMediaSendOptions: List<SocialMedia>,
    ) {
        if (defaultSendOptionSelected) return
        if (person.emailAddresses.isEmpty() && socialMediaForPrivacyNotice.any { it.id in populatedSocialMediaIds }) {
            // `first` finds a match here, because the social options are built from the same
            // allowed list that the `any` check just tested.
            val firstPopulatedSocialMediaOption = socialMediaSendOptions.first { it.socialMedia.id in populatedSocialMediaIds }
            selectedSendOptionFlow.value = firstPopulatedSocialMediaOption
            defaultSendOptionSelected = true
            return
        }
        if ((person.emailAddresses.isEmpty() && !person.loadedHousehold!!.isOnline) && person.textablePhoneNumber != null) {
            selectedSendOptionFlow.value = PrivacyNoticeSendOption.Text
        }
        // Marked as done even when Email stays selected, so a later populate does not change the
        // selection.
        defaultSendOptionSelected = true
    }

    private fun loadData() {
        if (dataLoadedFlow.value) return
        // The steps run in order: person must be assigned before populateSendOptions, which
        // returns early on null. populatedSocialMediaIds must also be filled before the default is
        // chosen.
        val loadDataTask = viewModelScope.doAsync {
            person = personDataLoadService.createPersonLoadBuilder(personId)
                .withHousehold()
                .withCountry()
                .withPrivacyNoticedDeliveredToSocialMediaName()
                .load()!!
            // TODO need to respond to changes to these variables
            privacyNoticeSendPending = dataPrivacyNotificationService.isSendPrivacyNotificationPendingSyncFlow(personId).first() ||
                dataPrivacyNotificationService.isSentSocialMediaPrivacyNotificationPendingSyncFlow(personId).first()
            // Profiles with blank names are left out, so that medium counts as missing a profile.
            populatedSocialMediaIds = socialMediaService.getAllPersonSocialMediasForPerson(personId)
                .filter { !it.profileName.isNullOrBlank() }
                .map { it.socialMediaId }

            populateSendOptions(socialMediaService.getSocialMediasAllowedForPrivacyNotice())
        }
        loadDataTask.onSuccess {
            dataLoadedFlow.value = true
        }
        // On failure, dataLoadedFlow stays false and a loading-error dialog is shown.
        loadDataTask.onError {
            Logs.e("Error loading data for privacy notice", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    private fun populateSendOptions(allowedSocialMedias: List<org.valnoria.areabook.database.entities.SocialMedia>) {
        val person = person ?: return

        sendOptions = mutableListOf<PrivacyNoticeSendOption>(Email, Text).apply {
            if (!person.loadedHousehold!!.isOnline) {
                add(Address)
            }
            addAll(allowedSocialMedias.map { SocialMedia(it) })
        }.also {
            handleDefaultSendOption(person, allowedSocialMedias, it.filterIsInstance<SocialMedia>())
        }
    }

    /**
     * Records that the notice was delivered in person to the household address. On error it resets
     * the in-progress flag so the user can retry.
     */
    private fun savePrivacyNoticeSentToAddress() {
        val person = person ?: return
        val savePrivacyNoticeSentToAddressTask = viewModelScope.doAsync {
            dataPrivacyNotificationService.recordDeliveryOfDataPrivacyNoticeToAddress(person)
        }
        savePrivacyNoticeSentToAddressTask.onSuccess {
            leave()
        }
        savePrivacyNoticeSentToAddressTask.onError {
            Logs.e("Error saving privacy notice delivered in person to address", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
            actionInProgressFlow.value = false
        }
    }

    /**
     * Records delivery through the given social medium rather than sending anything; success
     * leaves the screen, and failure shows an error and re-enables the button.
     */
    private fun savePrivacyNoticeSentToSocialMedia(socialMediaId: Long) {
        val person = person ?: return
        val save = viewModelScope.doAsync {
            dataPrivacyNotificationService.recordDeliveryOfDataPrivacyNoticeToSocialMedia(person, socialMediaId)
        }
        save.onSuccess {
            leave()
        }
        save.onError {
            Logs.e("Error saving privacy notice sent to social media", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
            actionInProgressFlow.value = false
        }
    }

    /**
     * Success leaves the screen; failure shows an error dialog and resets the in-progress flag.
     */
    private fun sendPrivacyNotice() {
        val person = person ?: return
        val sendPrivacyNotice = viewModelScope.doAsync {
            dataPrivacyNotificationService.sendPrivacyNotice(person)
        }
        sendPrivacyNotice.onSuccess {
            leave()
        }
        sendPrivacyNotice.onError {
            Logs.e("Error sending privacy notice", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
            actionInProgressFlow.value = false
        }
    }

    /**
     * The in-progress flag is set first, which disables the button at once. The validation and
     * cancel paths reset it; a confirmed action keeps it set until that action fails or leaves.
     */
    fun onActionButtonClicked() {
        actionInProgressFlow.value = true
        val selectedSendOption = selectedSendOptionFlow.value

        if (getMissingRequiredFields().isNotEmpty()) {
            // The title says "save" for social media and "send" for the other options, matching
            // the confirmation that follows.
            dialogStateFlow.value = RequiredInfoDialogState(
                missingFields = getMissingRequiredFields(),
                title = toResourceString(if (selectedSendOption is SocialMedia) R.string.required_info_to_save else R.string.required_info_to_send),
            )
            actionInProgressFlow.value = false
            return
        }

        // A social-media delivery is saved rather than sent, so it gets its own confirmation
        // texts. The medium id captured here is the one saved on confirm.
        if (selectedSendOption is SocialMedia) {
            dialogStateFlow.value = ConfirmationDialogState(
                title = R.string.save_confirm_title.toResourceString(),
                subtitle = R.string.save_confirm_subtitle.toResourceString(),
                confirmButtonText = R.string.save.toResourceString(),
                onConfirm = { savePrivacyNoticeSentToSocialMedia(selectedSendOption.socialMedia.id) },
                onCancel = { actionInProgressFlow.value = false },
            )
            return
        }

        // The send branch handles Email, Text and Address; onConfirm does not reset the
        // in-progress flag.
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.send_confirm_title.toResourceString(),
            subtitle = R.string.send_confirm_subtitle.toResourceString(),
            confirmButtonText = R.string.send.toResourceString(),
            onConfirm = {
                when (selectedSendOption) {
                    is Address -> {
                        // Address only records an in-person delivery and does not send anything.
                        savePrivacyNoticeSentToAddress()
                    }

                    else -> {
                        // Email and Text both arrive here and call the same service method,
                        // passing only the person.
                        sendPrivacyNotice()
                    }
                }
            },
            onCancel = { actionInProgressFlow.value = false },
        )
    }
}
