/*
 * Drives the privacy notice screen. It loads a person and their social media data once, works out
 * which send options apply (email, text, allowed social medias) and which required fields are
 * missing, then tells the view which option to select, which controls to show and whether the
 * action button is enabled. setView and setRouter must run before any other call, because both
 * references are lateinit and most paths use them. A load flows from loadData to onPersonLoaded to
 * updateView, and the public fields set along the way are the state kept across recreation, so
 * onViewStateRestored can redraw without reloading. The action button leads to a confirmation,
 * after which onActionConfirmed either sends the notice or records it as sent through the chosen
 * social media, and leaves the screen on success.
 */
package org.valnoria.areabook.view.dataprivacy.privacynotice

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PrivacyNoticeStatus
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonSocialMedia
import org.valnoria.areabook.data.entities.SocialMedia
import org.valnoria.areabook.domain.SocialMediaService
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyNotificationService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.util.privacyNoticeInfoMessage
import org.valnoria.areabook.view.util.getPrivacyNoticePageTitle
import org.valnoria.areabook.view.util.toResourceString

class PrivacyNoticePresenter @Inject constructor(
    private val personDataLoadService: PersonDataLoadService,
    private val dataPrivacyNotificationService: DataPrivacyNotificationService,
    private val personService: PersonService,
    private val socialMediaService: SocialMediaService,
) : BasePresenter<PrivacyNoticeView>() {

    private lateinit var privacyNoticeView: PrivacyNoticeView
    private lateinit var privacyNoticeRouter: PrivacyNoticeRouter

    /**
     * Email and text use ids -1 and -2, while a social media option's id is compared against
     * social media ids in getMissingRequiredFields and passed as the social media id when saving.
     */
    private val emailPrivacyNoticeSendOption = PrivacyNoticeSendOption(-1,
        R.string.email.toResourceString()
    )
    private val textPrivacyNoticeSendOption = PrivacyNoticeSendOption(-2,
        R.string.text.toResourceString()
    )

    // Saved and restored by PrivacyNoticePresenter$$StateSaver
    var loaded = false

    /**
     * Starts as NOT_SENT and is replaced with the person's status on load; it decides Send versus
     * Resend and whether the pending layout is shown.
     */
    var privacyNoticeStatus = PrivacyNoticeStatus.NOT_SENT

    /**
     * Defaults to email; updateView may switch it to a social media option on the first load, and
     * onSendOptionChanged replaces it with the user's pick.
     */
    var selectedSendOption = emailPrivacyNoticeSendOption

    /**
     * True when the person's household is online; such persons are offered no text option.
     */
    var onlinePerson = false

    /**
     * The option list last bound to the view, kept so it can be rebound after restore and searched
     * for a default social media option.
     */
    var availableSendOptions = arrayListOf<PrivacyNoticeSendOption>()

    var missingEmail = false

    var missingTextablePhone = false

    var missingPreferredLanguage = false

    /**
     * Ids of social medias where the person has a non-blank profile name; a social media option
     * counts as complete only if its id is in this list.
     */
    var populatedSocialMediaIds = arrayListOf<Long>()

    /**
     * Builds display names of the fields the selected option still needs. Preferred language is
     * always required, email only for the email option, a textable phone only for text, and a
     * profile only for a social media option. For example, with email selected and both email and
     * language missing, the list is preferred language, then email.
     */
    private fun getMissingRequiredFields() : ArrayList<String> {
        val missingRequiredFields = arrayListOf<String>()
        if (missingPreferredLanguage)
            missingRequiredFields.add(R.string.preferred_language.toResourceString())
        if (missingEmail && selectedSendOption.isEmail)
            missingRequiredFields.add(R.string.email.toResourceString())
        if (missingTextablePhone && selectedSendOption.isText)
            missingRequiredFields.add(R.string.phone_that_receives_texts.toResourceString())
        if (selectedSendOption.isSocialMedia && !populatedSocialMediaIds.contains(selectedSendOption.id))
            missingRequiredFields.add(R.string.social_profile.toResourceString())
        return missingRequiredFields
    }

    /**
     * Loads only when nothing has been loaded yet, so a view recreated with restored state keeps
     * the restored values.
     */
    fun onViewCreated() {
        if (!loaded) {
            loadData()
        }
    }

    /**
     * Rebinds from the saved fields without a fetch; because loaded is true, updateView applies no
     * defaults and keeps the restored selection.
     */
    fun onViewStateRestored() {
        if (loaded) {
            privacyNoticeView.bindSendOptions(availableSendOptions)
            updateView()
        }
    }

    private fun loadData() {
        // The block gathers everything the screen needs and returns it as one
        // PrivacyNoticeLoadResult, which onSuccess receives as it.
        doAsync {

            val personId = privacyNoticeRouter.personId

            // The !! makes a missing person throw inside the block instead of yielding null.
            val person = personDataLoadService.createPersonLoadBuilder(personId)
                .withHousehold()
                .withCountry()
                .withPrivacyNoticedDeliveredToSocialMediaName()
                .load()!!

            val isPrivacyNoticeSendPending =
                dataPrivacyNotificationService.isPrivacyNotificationPendingSync(personId)
            val allowedSocialMedias =
                socialMediaService.getSocialMediasAllowedForPrivacyNotice()
            val personSocialMedias = socialMediaService.getAllPersonSocialMediasForPerson(personId)

            PrivacyNoticeLoadResult(
                person,
                isPrivacyNoticeSendPending,
                allowedSocialMedias,
                personSocialMedias
            )

        }.onSuccess {
            onPersonLoaded(
                it.person,
                it.isPrivacyNoticeSendPending,
                it.allowedSocialMedias,
                it.personSocialMedias,
            )
        }.onError {
            Logs.e("Error loading person for privacy notice page", it)
            privacyNoticeView.showLoadingError()
        }
    }

    private fun onPersonLoaded(
        person: Person,
        isPrivacyNoticeSendPending: Boolean,
        allowedSocialMedias: List<SocialMedia>,
        personSocialMedias: List<PersonSocialMedia>,
    ) {
        privacyNoticeView.bindTitle(person.privacyNoticeStatus.getPrivacyNoticePageTitle(isPrivacyNoticeSendPending))
        privacyNoticeView.bindSubtitle(person.privacyNoticeInfoMessage)
        // loadedHousehold is expected from withHousehold above; onlinePerson is set before
        // populateSendOptions because that method reads it.
        onlinePerson = person.loadedHousehold!!.isOnline()
        populateSendOptions(allowedSocialMedias)
        privacyNoticeStatus = person.privacyNoticeStatus
        populatedSocialMediaIds = personSocialMedias.filter { !it.profileName.isNullOrBlank() }.map { it.socialMediaId }.toArrayList()
        populateMissingRequiredPersonFields(person)
        // updateView runs before loaded turns true, so shouldDefaultToSocialMedia and
        // shouldDefaultToText can take effect on this first pass only.
        updateView()
        loaded = true
    }

    /**
     * Email always comes first, then text unless the household is online, then one option per
     * allowed social media; the same list is bound and kept.
     */
    private fun populateSendOptions(allowedSocialMedias: List<SocialMedia>) {
        val sendOptions = arrayListOf(emailPrivacyNoticeSendOption)
        if (!onlinePerson)
            sendOptions.add(textPrivacyNoticeSendOption)
        sendOptions.addAll(allowedSocialMedias.map { createSocialMediaPrivacyNoticeSendOption(it) })
        privacyNoticeView.bindSendOptions(sendOptions)
        availableSendOptions = sendOptions.toArrayList()
    }

    /**
     * Selects an already chosen or defaulted social media option, else text, else email. Social
     * media and text leave the action button disabled until their checkbox is checked, while email
     * enables it. Example: a non-online person with no email, a textable phone and no social
     * profiles gets text selected on the first load.
     */
    private fun updateView() {

        // Without an email, the option list is shown unless a send is pending.
        if (missingEmail && !privacyNoticeStatus.isPending()) {
            privacyNoticeView.showSendOptions()
        }

        if (selectedSendOption.isSocialMedia || shouldDefaultToSocialMedia()) {
            if (!selectedSendOption.isSocialMedia) {
                // This first cannot fail when reached: without a social media selection the branch
                // is entered only if shouldDefaultToSocialMedia found an available option id in
                // populatedSocialMediaIds.
                selectedSendOption = availableSendOptions
                    .first { populatedSocialMediaIds.contains(it.id) }
            }
            privacyNoticeView.selectSendOption(selectedSendOption)
            privacyNoticeView.disableActionButton()
        }
        else if (selectedSendOption.isText || shouldDefaultToText()) {
            privacyNoticeView.selectSendOption(textPrivacyNoticeSendOption)
            privacyNoticeView.disableActionButton()
        }
        else if (selectedSendOption.isEmail) {
            privacyNoticeView.selectSendOption(emailPrivacyNoticeSendOption)
            privacyNoticeView.enableActionButton()
        }

        // A pending send hides every per-option header and checkbox and shows the pending message;
        // the action button is shown only otherwise.
        if (privacyNoticeStatus.isPending()) {
            privacyNoticeView.hideSendByTextInfoHeader()
            privacyNoticeView.hideDeliveredInPersonCheckbox()
            privacyNoticeView.hideSendBySocialMediaInfoHeader()
            privacyNoticeView.hideSentToSocialMediaCheckbox()
            privacyNoticeView.showPendingMessage()
        }
        else {
            privacyNoticeView.hidePendingMessage()
            privacyNoticeView.showActionButton()
        }

        updateActionButtonText(selectedSendOption)
    }

    /**
     * True only before the first load completes, when email is missing and at least one offered
     * option's id has a populated profile.
     */
    private fun shouldDefaultToSocialMedia(): Boolean {
        return !loaded && missingEmail && availableSendOptions.map { it.id }.any { populatedSocialMediaIds.contains(it) }
    }

    /**
     * True only before the first load completes, for a non-online person with no email but at
     * least one textable phone.
     */
    private fun shouldDefaultToText(): Boolean {
        return !loaded && !onlinePerson && missingEmail && !missingTextablePhone
    }

    /**
     * These flags are only ever set to true here; they start false.
     */
    private fun populateMissingRequiredPersonFields(person: Person) {
        if (person.preferredLanguageId == null) {
            missingPreferredLanguage = true
        }
        val phoneMobile = person.phoneMobile
        val phoneWork = person.phoneWork
        val phoneHome = person.phoneHome
        val phoneOther = person.phoneOther
        // A phone counts only if it is non-blank and flagged textable; for example, a filled
        // mobile that is not flagged textable, with the other phones blank, leaves this true.
        missingTextablePhone = (phoneMobile.isNullOrBlank() || !person.isPhoneMobileTextable)
                && (phoneWork.isNullOrBlank() || !person.isPhoneWorkTextable)
                && (phoneHome.isNullOrBlank() || !person.isPhoneHomeTextable)
                && (phoneOther.isNullOrBlank() || !person.isPhoneOtherTextable)
        val emailAddress = person.emailAddress
        if (emailAddress.isNullOrBlank()) {
            missingEmail = true
        }
    }


    /**
     * Either asks the view to confirm (save for social media, send otherwise) or shows the missing
     * fields under the matching title and re-enables the button.
     */
    fun onActionButtonClicked() {

        // Check for required info
        if (getMissingRequiredFields().isEmpty()) {
            if (selectedSendOption.isSocialMedia) {
                privacyNoticeView.confirmSave()
            }
            else {
                privacyNoticeView.confirmSend()
            }
        } else {
            val alertTitleResId = if (selectedSendOption.isSocialMedia) R.string.required_info_to_save else R.string.required_info_to_send
            privacyNoticeView.showRequiredInfoAlert(getMissingRequiredFields(), alertTitleResId)
            privacyNoticeView.enableActionButton()
        }
    }

    /**
     * Runs after the view's confirmation; the selected option decides between recording a social
     * media delivery and sending.
     */
    fun onActionConfirmed() {
        if (selectedSendOption.isSocialMedia) {
            savePrivacyNoticeSentToSocialMedia()
        } else {
            sendPrivacyNotice()
        }
    }

    /**
     * Fetches the person again by id, sends the notice and leaves the screen on success; an error
     * shows a completion error and the screen stays.
     */
    private fun sendPrivacyNotice() {
        doAsync {

            val person = personService.getPersonById(privacyNoticeRouter.personId)!!
            dataPrivacyNotificationService.sendPrivacyNotice(person)

        }.onSuccess {

            privacyNoticeRouter.leave()

        }.onError {
            Logs.e("Error sending privacy notice", it)
            privacyNoticeView.showCompleteActionError()
        }
    }

    /**
     * Records delivery through the selected social media, passing the option's id as the social
     * media id.
     */
    private fun savePrivacyNoticeSentToSocialMedia() {
        doAsync {

            val person = personService.getPersonById(privacyNoticeRouter.personId)!!
            dataPrivacyNotificationService.savePrivacyNoticeSentToSocialMedia(person, selectedSendOption.id)

        }.onSuccess {

            privacyNoticeRouter.leave()

        }.onError {
            Logs.e("Error saving privacy notice sent to social media", it)
            privacyNoticeView.showCompleteActionError()
        }
    }

    override fun setView(view: PrivacyNoticeView) {
        privacyNoticeView = view
    }

    fun setRouter(router: PrivacyNoticeRouter) {
        privacyNoticeRouter = router
    }

    /**
     * Does nothing if the view reports no selection. Otherwise both checkboxes are cleared, and
     * the header and checkbox for the chosen option are shown while the others are hidden. Text
     * and social media disable the button until their checkbox is checked.
     */
    fun onSendOptionChanged() {

        privacyNoticeView.getSelectedSendOption()?.let { sendOption ->

            // Update currently checked send option
            selectedSendOption = sendOption

            // Reset action checkboxes
            privacyNoticeView.uncheckDeliveredInPersonCheckbox()
            privacyNoticeView.uncheckSentToSocialMediaCheckbox()

            if (selectedSendOption.isEmail) {
                privacyNoticeView.hideSendByTextInfoHeader()
                privacyNoticeView.hideSendBySocialMediaInfoHeader()
                privacyNoticeView.hideDeliveredInPersonCheckbox()
                privacyNoticeView.hideSentToSocialMediaCheckbox()
                privacyNoticeView.enableActionButton()
            } else if (selectedSendOption.isText) {
                privacyNoticeView.hideSendBySocialMediaInfoHeader()
                privacyNoticeView.hideSentToSocialMediaCheckbox()
                privacyNoticeView.showSendByTextInfoHeader()
                privacyNoticeView.showDeliveredInPersonCheckbox()
                privacyNoticeView.disableActionButton()
            } else {
                privacyNoticeView.hideSendByTextInfoHeader()
                privacyNoticeView.hideDeliveredInPersonCheckbox()
                privacyNoticeView.showSendBySocialMediaInfoHeader()
                privacyNoticeView.showSentToSocialMediaCheckbox()
                privacyNoticeView.disableActionButton()
            }

            updateActionButtonText(selectedSendOption)
        }
    }

    /**
     * Social media options get Save; otherwise the label is Resend if the notice was already sent,
     * else Send.
     */
    private fun updateActionButtonText(selectedSendOption: PrivacyNoticeSendOption) {
        if (selectedSendOption.isSocialMedia) {
            privacyNoticeView.setActionButtonText(
                R.string.save.toResourceString())
        } else {
            if (privacyNoticeStatus.isSent()) {
                privacyNoticeView.setActionButtonText(R.string.resend.toResourceString())
            } else {
                privacyNoticeView.setActionButtonText(R.string.send.toResourceString())
            }
        }
    }

    /**
     * For text, the checkbox state alone decides whether the action can proceed; the social media
     * checkbox below works the same way.
     */
    fun onNoticeDeliveredInPersonCheckboxClicked(checked: Boolean) {
        if (checked) {
            privacyNoticeView.enableActionButton()
        } else {
            privacyNoticeView.disableActionButton()
        }
    }

    fun onSentToSocialMediaCheckboxClicked(checked: Boolean) {
        if (checked) {
            privacyNoticeView.enableActionButton()
        } else {
            privacyNoticeView.disableActionButton()
        }
    }

}
