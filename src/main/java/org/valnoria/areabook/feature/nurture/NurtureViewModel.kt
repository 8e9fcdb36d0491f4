/*
 * Drives the nurture message screen: it loads the recipient (from a person id or from the people
 * on an event), the area missionaries, area phone number, categories and languages, then combines
 * language, recipient gender, message types and recipient into filtered templates and per-category
 * display infos with placeholders filled. A share tap stores the pending NurtureSendMessageInfo in
 * saved state and may detour through a gospel library content picker or a message edit screen
 * before dispatching to text, email, WhatsApp, social media or the share sheet. onViewStarted
 * resumes these steps in order: a pending edited share, then a share continued after content was
 * picked, then navigation to an attempt event editor for the recipient. Flags kept in
 * SavedStateHandle carry this sequence across leaving for other apps and process recreation.
 */
package org.valnoria.areabook.feature.nurture

import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.valnoria.mobile.delegate.savedState
import org.valnoria.areabook.core.EmailInfo
import org.valnoria.areabook.core.data.dto.ContentLink
import org.valnoria.areabook.core.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.core.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.nurture.MessageGenderType
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.AreaMissionariesService
import org.valnoria.areabook.core.domain.LanguageService
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.event.PersonEventService
import org.valnoria.areabook.core.domain.nurture.NurtureService
import org.valnoria.areabook.core.domain.nurture.analyticDescription
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.preferNull
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.extensions.toFormattedPhoneNumber
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.NurtureEditMessageRoute
import org.valnoria.areabook.core.navigation.routes.NurtureRoute
import org.valnoria.areabook.core.navigation.routes.ScheduleMessageTrainingRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.extensions.getNameAndTitle
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.extensions.toLocalizedString
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.database.entities.NurtureMessageCategory
import org.valnoria.areabook.database.entities.NurtureMessageTemplate
import org.valnoria.areabook.database.entities.NurtureMessageType
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.nurture.analytics.NurtureCancelledAfterEventAnalyticEvent
import org.valnoria.areabook.feature.nurture.analytics.NurtureCancelledAfterStopTeachingAnalyticEvent
import org.valnoria.areabook.feature.nurture.analytics.NurtureChooseGospelLibraryContentAnalyticEvent
import org.valnoria.areabook.feature.nurture.analytics.NurtureLanguageChangedAnalyticEvent
import org.valnoria.areabook.feature.nurture.analytics.NurtureMessageCategoryChangedAnalyticEvent
import org.valnoria.areabook.feature.nurture.analytics.NurtureMessageEditRequiredAnalyticEvent
import org.valnoria.areabook.feature.nurture.analytics.NurtureMessageSharedAnalyticEvent
import org.valnoria.areabook.feature.nurture.analytics.NurtureScheduleMessageBannerTappedAnalyticEvent

/**
 * Sentinel id for no single category: categoryInfos shows every category for it, and only a
 * different id narrows the template query when a person is given.
 */
internal const val ALL_CATEGORIES_ID = -1L
private const val GOSPEL_LIBRARY_RESOURCE_PLACEHOLDER = "{GOSPEL LIBRARY RESOURCE}"

@HiltViewModel
class NurtureViewModel @Inject constructor(
    private val personDataLoadService: PersonDataLoadService,
    private val nurtureService: NurtureService,
    private val languageService: LanguageService,
    private val areaMissionariesService: AreaMissionariesService,
    private val missionService: MissionService,
    private val userService: UserService,
    private val preferences: Preferences,
    settingsService: SettingsService,
    private val personEventService: PersonEventService,
    savedStateHandle: SavedStateHandle,
) : AppViewModel() {

    // Route parameters from NurtureRoute
    private val route = savedStateHandle.navRoute as NurtureRoute
    private val personId: String? = route.personId
    private val eventId: String? = route.eventId
    private val teachingItemId: String? = route.teachingItemId
    private val offerItemId: Long? = route.offerItemId
    private val initialCategoryId: Long = route.initialCategoryId
    private val isFromStopTeaching: Boolean = route.fromStopTeaching

    private var shareMessageOnResume by savedState(savedStateHandle, false)       // Share message to messaging app on next resume
    private var continueMessageShareOnResume by savedState(savedStateHandle, false)       // Continue sharing message to messaging app on next resume
    private var sharedTemplateId: Long? by savedState(savedStateHandle)         // Used when saving contact event after sharing a message
    private var sharedTypeDescription: String? by savedState(savedStateHandle)  // Used when saving contact event after sharing a message
    private var showSaveContactEventOnResume by savedState(savedStateHandle, false)  // Navigate to save the contact event on next resume
    /**
     * The share in progress; set on every share tap and cleared only when the user declines
     * choosing gospel library content, so later steps can read it after returning from other
     * screens or apps.
     */
    private var sendMessageInfo: NurtureSendMessageInfo? by savedState(savedStateHandle)
    private var contentLinks: ArrayList<TeachingItemInfo>? by savedState(savedStateHandle)     // Links to gospel library content shared with the message
    private var senderMessageGender: MessageGenderType? by savedState(savedStateHandle)            // Used to filter templates by sender gender

    /**
     * Filled by loadOtherData; these are plain fields, not saved state, and the combine blocks
     * read them without observing them.
     */
    private var categories: List<NurtureMessageCategory>? = null
    private var areaMissionaries: ArrayList<ProsAreaMissionaryInfo> = arrayListOf()
    private var areaPhoneNumber: String? = null

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Only the recipient's id is kept in saved state, through recipientPersonId; loadPersons uses
     * it to reselect the same person from an event's list.
     */
    val recipientFlow = MutableStateFlow<Person?>(null)
    private var recipientPersonId: String? by savedState(savedStateHandle)
    /**
     * Stays null unless the screen was opened for an event, then holds that event's people with
     * reachable ones first.
     */
    val personsFlow = MutableStateFlow<List<Person>?>(null)

    /**
     * Starts at the route's category and changes through onCategoryButtonClicked.
     */
    val selectedCategoryIdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedCategoryId", initialCategoryId)
    val selectedLanguageFlow = stateSaver.getAutoSaveFlow<Language?>(viewModelScope, "selectedLanguage", null)
    val selectedRecipientGenderFlow = stateSaver.getAutoSaveFlow<PersonGender?>(viewModelScope, "selectedRecipientGender", null)

    val languagesFlow = MutableStateFlow<List<Language>?>(null)

    /**
     * Uses the same conditions as the first three branches of the template query in
     * messageTemplatesFlow, so it is true exactly when templates are fetched for one teaching
     * item, offer item or category.
     */
    val hideCategories = teachingItemId != null || offerItemId != null || (initialCategoryId != ALL_CATEGORIES_ID && personId != null)

    val whatsAppEnabledForAllPeople = settingsService.whatsAppEnabledForAllPeople

    /**
     * Starts as null and stays null until the service emits active types that have active
     * templates.
     */
    private val messageTypesFlow = nurtureService.getActiveNurtureMessageTypesWithActiveTemplatesFlow().stateInDefault(viewModelScope, null)
    /**
     * Emits null until the message types, the language and the recipient gender are all known.
     * senderMessageGender is read inside rather than combined, so a change to it alone does not
     * rerun this block.
     */
    private val messageTemplatesFlow = combine(selectedLanguageFlow, selectedRecipientGenderFlow, messageTypesFlow, recipientFlow) {
        language, recipientGender, messageTypes, recipient ->

        if (messageTypes == null) return@combine null

        // Without a selected language no query runs; loadLanguages sets it after the other data
        // has loaded.
        val languageId = language?.id ?: return@combine null

        // FEMALE maps to female-addressed templates; every other gender, including NOT_RECORDED,
        // maps to male-addressed ones.
        val toGenderType: MessageGenderType? = when (recipientGender ?: return@combine null) {
            PersonGender.FEMALE -> MessageGenderType.Female
            else -> MessageGenderType.Male
        }
        toGenderType ?: return@combine null

        // Query priority follows the route: teaching item, then offer item, then a specific
        // category for a person, else all templates of the language, passing whether
        // NURTURE_TEACHING_ITEMS is enabled.
        val basicTemplates = when {
            teachingItemId != null ->
                nurtureService.getActiveNurtureMessageTemplatesByLanguageIdAndTeachingItemId(languageId, teachingItemId)

            offerItemId != null ->
                nurtureService.getActiveNurtureMessageTemplatesByLanguageIdAndOfferItemId(languageId, offerItemId)

            initialCategoryId != ALL_CATEGORIES_ID && personId != null ->
                nurtureService.getActiveNurtureMessageTemplatesByLanguageIdAndCategoryId(languageId, initialCategoryId)

            else -> nurtureService.getActiveNurtureMessageTemplatesByLanguageId(languageId, isEnabled(Feature.NURTURE_TEACHING_ITEMS))
        }

        // Email templates are dropped when the recipient has no email address.
        val recipientEmail: String? = recipient?.emailAddress

        // Until loadOtherData sets senderMessageGender it is null, so the sender filter then keeps
        // All templates plus any whose fromGender equals null.
        basicTemplates
            .filter { it.emailSubject == null || !recipientEmail.isNullOrBlank() }    // Filter out email templates where we don't have a recipient email address
            .filter { it.fromGender == senderMessageGender || it.fromGender == MessageGenderType.All }
            .filter { it.toGender == toGenderType || it.toGender == MessageGenderType.All }
            .filter { template ->
                // template is included if its type is one of the given message types
                messageTypes.any { it.id == template.typeId }
            }

    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Keeps, in the sortOrder of the categories field, only categories that own at least one
     * message type with a matching template, so empty categories are not offered.
     */
    val categoriesToShowFlow = combine(
        messageTypesFlow,
        messageTemplatesFlow, )
    { messageTypes, messageTemplates ->

        messageTypes ?: return@combine null

        messageTemplates ?: return@combine null

        // The categories field is not a flow; until loadOtherData fills it this emits null, and
        // the filled value is picked up only when an upstream flow emits again.
        val categories = categories ?: return@combine null

        val typesToShow = messageTypes.getMessageTypesToShow(messageTemplates)
        categories.filter { category -> typesToShow.any{ type -> type.categoryId == category.id } }
    }.stateInDefault(viewModelScope, null)

    val categoryInfos = combine(
        messageTypesFlow,
        messageTemplatesFlow,
        categoriesToShowFlow,
        selectedCategoryIdFlow
    ) { messageTypes, messageTemplates, categories, selectedCategoryId ->

        messageTypes ?: return@combine null

        messageTemplates ?: return@combine null

        categories ?: return@combine null

        // grab message types that appear in our language templates (are not empty)
        val messageTypesToShow = messageTypes.getMessageTypesToShow(messageTemplates)

        // A selected id missing from the shown categories yields an empty list rather than falling
        // back to all.
        val categoriesToShow = if (selectedCategoryId == ALL_CATEGORIES_ID) categories
            else categories.filter { it.id == selectedCategoryId }

        // Every type in messageTypesToShow has a template, so the first lookup below cannot throw;
        // when a type has several templates, only the first in list order is shown.
        categoriesToShow.map { category ->
            NurtureMessageCategoryInfo(
                messageCategory = category,
                messageTypeInfos = messageTypesToShow
                    .filter { it.categoryId == category.id }
                    .sortedBy { it.sortOrder }
                    .map { type ->
                        val template = messageTemplates.first {
                            it.typeId == type.id
                        }

                        // Placeholders are filled here using the recipient and language current
                        // when this block runs; changing either reruns the chain through
                        // messageTemplatesFlow.
                        NurtureMessageTypeInfo(
                            messageType = type,
                            templateMessageInfo = NurtureTemplateMessageInfo(
                                templateId = template.id,
                                type = type,
                                message = getTemplateMessageWithPlaceholdersReplaced(template.template),
                                emailSubject = template.emailSubject
                            )
                        )
                    }
            )
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * Both loads run asynchronously and independently; neither waits for the other.
     */
    init {
        loadPersons()
        loadOtherData()
    }

    /**
     * Both cancel events are posted for one press when the screen came from stop teaching and also
     * has an event.
     */
    fun onBackPressed() {
        if (isFromStopTeaching) Analytics.postEvent(NurtureCancelledAfterStopTeachingAnalyticEvent())
        if (eventId != null) Analytics.postEvent(NurtureCancelledAfterEventAnalyticEvent())
        leave()
    }

    /**
     * Resume steps are tried in priority order: a pending edited share, then continuing a share
     * after gospel library content was chosen, then the contact event step after a share.
     */
    fun onViewStarted() {
        if (tryShareNurtureMessage()) return
        val info = sendMessageInfo

        if (continueMessageShareOnResume && info != null) {
            // Cleared before continuing so a later resume does not repeat the share.
            continueMessageShareOnResume = false
            continueMessageShare(info)
        }
        else {
            handleResumeAfterShare()
        }
    }

    /**
     * Re-tapping the selected category neither posts analytics nor sets the flow.
     */
    fun onCategoryButtonClicked(category: NurtureMessageCategory) {
        if (category.id != selectedCategoryIdFlow.value) {
            Analytics.postEvent(NurtureMessageCategoryChangedAnalyticEvent(category.analyticDescription))
            selectedCategoryIdFlow.value = category.id
        }
    }

    /**
     * A null address makes shareNurtureMessage leave toEmails unset; onEmailClicked passes a
     * specific address instead.
     */
    fun onEmailButtonClicked(templateMessageInfo: NurtureTemplateMessageInfo) {
        nurtureMessageShareTapped(NurtureSendEmailMessageInfo(templateMessageInfo, null))
    }

    fun onEmailClicked(email: String, templateMessageInfo: NurtureTemplateMessageInfo) {
        nurtureMessageShareTapped(NurtureSendEmailMessageInfo(templateMessageInfo, email))
    }

    /**
     * Analytics fire only when the language actually changes; the new value reruns template
     * filtering.
     */
    fun onLanguageSelected(language: Language) {
        if (language != selectedLanguageFlow.value) {
            selectedLanguageFlow.value = language
            Analytics.postEvent(NurtureLanguageChangedAnalyticEvent())
        }
    }

    fun onOtherButtonClicked(templateMessageInfo: NurtureTemplateMessageInfo) {
        nurtureMessageShareTapped(NurtureSendOtherMessageInfo(templateMessageInfo))
    }

    fun onPhoneTextClicked(number: String, templateMessageInfo: NurtureTemplateMessageInfo) {
        nurtureMessageShareTapped(NurtureSendTextMessageInfo(templateMessageInfo, number))
    }

    fun onRecipientGenderSelected(gender: PersonGender) {
        if (gender != selectedRecipientGenderFlow.value) {
            selectedRecipientGenderFlow.value = gender
        }
    }

    /**
     * A new recipient also resets the recipient gender from that person and saves their id, and
     * the change reruns template filtering.
     */
    fun onRecipientSelected(person: Person) {
        if (person != recipientFlow.value) {
            recipientFlow.value = person

            onRecipientChanged()
        }
    }

    fun onScheduleMessageTrainingBannerClicked() {
        Analytics.postEvent(NurtureScheduleMessageBannerTappedAnalyticEvent())
        navigate(ScheduleMessageTrainingRoute)
    }

    fun onSocialProfileClicked(personSocialMedia: DisplayablePersonSocialMedia, templateMessageInfo: NurtureTemplateMessageInfo) {
        // Profiles without a mobile link are ignored with no feedback.
        val mobileMediaLink = personSocialMedia.mobileMediaLink ?: return
        nurtureMessageShareTapped(NurtureSendSocialMediaMessageInfo(templateMessageInfo, mobileMediaLink))
    }

    fun onTextButtonClicked(templateMessageInfo: NurtureTemplateMessageInfo) {
        nurtureMessageShareTapped(NurtureSendTextMessageInfo(templateMessageInfo, null))
    }

    fun onWhatsAppClicked(number: String, templateMessageInfo: NurtureTemplateMessageInfo) {
        nurtureMessageShareTapped(NurtureSendWhatsAppMessageInfo(templateMessageInfo, number))
    }

    /**
     * Only edit-message results are handled; any other result is ignored here.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.NurtureEditMessageResult -> handleEditNurtureMessageResult(result.message)
            else -> {}
        }
    }

    /**
     * A null JSON does nothing. contentLinks is stored before validation, and an empty list stores
     * only that, so the pending share is not continued. Example: urls a and b replace the
     * placeholder with "a, b", then onViewStarted continues the share.
     */
    override fun handleGospelLibraryContentResult(resultLinksJson: String?) {
        resultLinksJson?.let {
            val teachingItemInfoList = ContentLink.gospelLibraryResultToTeachingItemInfoList(it)
            contentLinks = teachingItemInfoList
            val info = sendMessageInfo

            if (teachingItemInfoList == null || info == null) {
                dialogStateFlow.value = getCompleteActionErrorDialogState()
                return
            }

            if (teachingItemInfoList.isNotEmpty()) {
                val urlsStr = teachingItemInfoList.map { teachingItemInfo -> teachingItemInfo.url }.joinToString(", ")
                val existingMessage = info.messageInfo.message
                val newMessage = existingMessage.replace("{GOSPEL LIBRARY RESOURCE}", urlsStr)
                // Reassigning sendMessageInfo passes the updated object back through the
                // saved-state delegate instead of relying only on the in-place change.
                info.messageInfo = info.messageInfo.copy(message = newMessage)
                sendMessageInfo = info
                continueMessageShareOnResume = true
            }
        }
    }

    /**
     * NOT_RECORDED is not offered; updateGenderFromRecipient maps it to MALE.
     */
    fun getGenders(): List<PersonGender> {
        return listOf(PersonGender.MALE, PersonGender.FEMALE)
    }

    /**
     * Messages still holding replacement variables go to the edit screen, whose result returns
     * through handleEditNurtureMessageResult; otherwise the share runs on the main thread after
     * 100 ms.
     */
    private fun continueMessageShare(info: NurtureSendMessageInfo) {
        if (nurtureService.messageContainsReplacementVariables(info.messageInfo.message)) {
            Analytics.postEvent(NurtureMessageEditRequiredAnalyticEvent(info.contactType, info.messageInfo.type.analyticDescription))
            navigate(NurtureEditMessageRoute(info.messageInfo.message))
        }
        else {
            // Share on the main thread after a short delay
            viewModelScope.launch(Dispatchers.Main) {
                delay(100L)
                shareNurtureMessage(info)
            }
        }
    }

    /**
     * Keeps types that have at least one template in the given list, preserving the receiver's
     * order.
     */
    private fun List<NurtureMessageType>.getMessageTypesToShow(
        messageTemplates: List<NurtureMessageTemplate>
    ): List<NurtureMessageType> {
        return this.filter { type -> messageTemplates.any { it.typeId == type.id } }
    }

    /**
     * Replaces nothing unless area missionaries are loaded, a language is selected and the
     * localized names are non-null; otherwise the template is returned unchanged.
     */
    private fun getTemplateMessageWithPlaceholdersReplaced(template: String): String {
        val areaMissionaries = areaMissionaries
        val language = selectedLanguageFlow.value
        if (areaMissionaries.isNotEmpty() && language != null) {
            val localizedMissionaryNames = areaMissionaries
                .map { areaMissionary -> areaMissionary.getNameAndTitle(language.id) }
                .toLocalizedString(language.id)

            localizedMissionaryNames?.let {
                // The full missionary phrase is replaced first because it contains [NAME], which
                // the recipient name replacement below would otherwise alter.
                val templateWithMissionaryNames = template.replace("[Sister/Elder] [NAME] and [Sister/Elder] [NAME]", it)
                val recipient = recipientFlow.value

                // The recipient's first name is used unless preferNull yields null, then the full
                // name. Without a recipient both {NAME} and [NAME] end up as [NAME]; example: "Hi
                // {NAME}, call {PHONE}" with no recipient and no area phone becomes "Hi [NAME],
                // call ".
                val templateWithNameReplaced = if (recipient != null) {
                    templateWithMissionaryNames.replace(
                        "{NAME}",
                        recipient.firstName.preferNull() ?: recipient.getFullName()
                    )
                } else
                    templateWithMissionaryNames.replace("{NAME}", "[NAME]")

                val templateWithPhoneReplaced = templateWithNameReplaced
                    .replace("{MISSIONARY NAMES}", localizedMissionaryNames)
                    .replace("{PHONE}", areaPhoneNumber ?: "")

                // Without a recipient the "[NAME]" placeholder is left as is
                val templateWithBracketNameReplaced = if (recipient != null) {
                    templateWithPhoneReplaced.replace(
                        "[NAME]",
                        recipient.firstName.preferNull() ?: recipient.getFullName()
                    )
                } else
                    templateWithPhoneReplaced

                return templateWithBracketNameReplaced
                    .replace("[MISSIONARY NAMES]", localizedMissionaryNames)
                    .replace("[PHONE]", areaPhoneNumber ?: "")
            }
        }

        return template
    }

    /**
     * Without a pending share the edited text cannot be applied, so an error dialog is shown
     * instead.
     */
    private fun handleEditNurtureMessageResult(editedMessage: String) {
        val sendMessageInfo = sendMessageInfo
        if (sendMessageInfo == null) {
            dialogStateFlow.value = getCompleteActionErrorDialogState()
            return
        }

        sendMessageInfo.messageInfo = sendMessageInfo.messageInfo.copy(message = editedMessage)
        this.sendMessageInfo = sendMessageInfo
        // tryShareNurtureMessage only shares while this flag is set, so it is raised before the
        // call and cleared by it once the share runs.
        shareMessageOnResume = true
        tryShareNurtureMessage()
    }

    /**
     * Acts only after a share has recorded its template id and type description; navigates to an
     * attempt event editor prefilled with the recipient, contact type, template, shared content
     * links and the current time.
     */
    private fun handleResumeAfterShare() {
        val sendMessageInfo = sendMessageInfo ?: return     // No message info means no nurture message share was initiated
        val templateId = sharedTemplateId ?: return
        val templateTypeDescription = sharedTypeDescription ?: return

        val recipientId = recipientPersonId

        if (recipientId != null && showSaveContactEventOnResume) {
            showSaveContactEventOnResume = false

            navigate(EventEditRoute(
                eventType = EventType.ATTEMPT,
                initialPersonId = recipientId,
                initialContactType = sendMessageInfo.contactType,
                nurtureMessageTemplateId = templateId,
                nurtureMessageTypeDescription = templateTypeDescription,
                eventStatus = EventVerifyStatus.ContactedOrTaught,
                initialContentList = contentLinks,
                initialStartTime = Instant.now().toEpochMilli()
            ))
        }
    }

    /**
     * Keeps a language already restored; otherwise picks the recipient's preferred language mapped
     * to its written language id if that language is available, else the first available language.
     * Example: a written id absent from languagesFlow falls through to the first entry.
     */
    private suspend fun loadLanguages() {

        languagesFlow.value = languageService.getLanguagesWithActiveNurtureMessageTemplates()

        val recipientWrittenLanguageId =
            recipientFlow.value?.loadedPreferredLanguage?.let { languageService.getWrittenLanguageId(it.id) }

        selectedLanguageFlow.value = selectedLanguageFlow.value
            ?: recipientWrittenLanguageId?.let { languagesFlow.value?.firstOrNull { language -> language.id == it } }
                    ?: languagesFlow.value?.firstOrNull()
    }

    /**
     * Records the share for analytics and training, then sets the ids and flag that
     * handleResumeAfterShare needs on the next resume.
     */
    private fun nurtureMessageShared(sendMessageInfo: NurtureSendMessageInfo) {
        val nurtureMessageInfo = sendMessageInfo.messageInfo

        Analytics.postEvent(NurtureMessageSharedAnalyticEvent(
            contactType = sendMessageInfo.contactType,
            messageType = nurtureMessageInfo.type.analyticDescription,
            personStatus = recipientFlow.value?.status,
            languageId = selectedLanguageFlow.value?.id
        ))

        actionCompleted(TrainingItemType.NURTURE, viewModelScope)

        sharedTemplateId = nurtureMessageInfo.templateId
        sharedTypeDescription = nurtureMessageInfo.type.description
        showSaveContactEventOnResume = true
    }

    /**
     * Any failure in these loads logs the error and shows the loading error dialog.
     */
    private fun loadOtherData() {
        viewModelScope.doAsync {
            areaMissionaries = areaMissionariesService.getAreaMissionaries().toArrayList()
            // Male if any area missionary is not female, else Female. Example: FEMALE and MALE
            // gives Male; two FEMALE, or an empty list, gives Female.
            senderMessageGender = if (areaMissionaries.any { it.gender != PersonGender.FEMALE }) MessageGenderType.Male else MessageGenderType.Female
            // Only the first phone number of the saved area is used; without an area id the value
            // passed to formatting is null.
            areaPhoneNumber = preferences.prosAreaId?.let { missionService.getProsAreaPhoneNumbers(it) }
                ?.firstOrNull()
                .toFormattedPhoneNumber()

            categories = nurtureService.getNurtureMessageCategories()
                .sortedBy { it.sortOrder }

            // Runs last because selectedLanguageFlow feeds messageTemplatesFlow, while categories,
            // areaMissionaries, areaPhoneNumber and senderMessageGender are plain fields that the
            // combine blocks read without observing.
            loadLanguages()
        }.onError {
            Logs.e("Error loading other data for nurture", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    /**
     * Loads a single person from the route's personId, or every person on the route's event;
     * personId wins when both are set.
     */
    private fun loadPersons() {
        if (recipientFlow.value != null) return

        // With neither id there is no recipient, so only a default MALE recipient gender is set
        // unless one was restored.
        if (personId == null && eventId == null) {
            if (selectedRecipientGenderFlow.value == null) {
                selectedRecipientGenderFlow.value = PersonGender.MALE
            }
            return
        }

        viewModelScope.doAsync {

            if (personId != null) {
                // !! throws when no person is found for personId, ending this block before
                // recipientPersonId and the gender are set.
                val person = personDataLoadService.createPersonLoadBuilder(personId)
                    .withPreferredLanguage()
                    .withPersonSocialMediasWithSocialMediaLoaded()
                    .load()!!

                recipientFlow.value = person
            }
            else if (eventId != null) {
                val personEvents = personEventService.getPersonEventsByEventId(eventId)
                val personIds = personEvents.map { it.personId }

                val listOfFamilyWithRecipients = mutableListOf<Person>()

                for (personId in personIds) {
                    val recipient = personDataLoadService.createPersonLoadBuilder(personId)
                        .withPreferredLanguage()
                        .withPersonSocialMediasWithSocialMediaLoaded()
                        .load()

                    recipient?.let { listOfFamilyWithRecipients.add(it) }
                }

                // People with a textable or WhatsApp number, an email or at least one loaded
                // social media come first, each group in load order. Example: A with nothing, B
                // with email, C with a phone gives B, C, A.
                val familyWithRecipients = listOfFamilyWithRecipients.filter { !it.textablePhoneNumber.isNullOrBlank() ||
                        !it.whatsAppPhoneNumber.isNullOrBlank() ||
                        !it.emailAddress.isNullOrBlank() ||
                        (it.loadedPersonSocialMediasWithSocialMediaLoaded?.ifEmpty { null } != null)
                }

                val familyWithoutRecipients = listOfFamilyWithRecipients - familyWithRecipients.toSet()
                personsFlow.value = familyWithRecipients + familyWithoutRecipients

                // A restored recipient id reselects that person; if they are no longer on the
                // event, the first person is used.
                if (recipientPersonId != null) {
                    recipientFlow.value = personsFlow.value?.firstOrNull { it.id == recipientPersonId }
                }

                if (recipientFlow.value == null) {
                    recipientFlow.value = personsFlow.value?.firstOrNull()
                }
            }

            // Saved so the same recipient can be reselected after recreation.
            recipientPersonId = recipientFlow.value?.id

            // A restored recipient gender is kept; otherwise it comes from the loaded recipient.
            if (selectedRecipientGenderFlow.value == null) {
                updateGenderFromRecipient()
            }
        }.onError {
            Logs.e("Error loading nurture persons", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    private fun nurtureMessageShareTapped(info: NurtureSendMessageInfo) {
        // Shares are ignored entirely unless the user is synced into their own area.
        if (!userService.isUserSyncedIntoOwnArea) return

        // Stored first because the dialog callbacks, the gospel library result and the edit result
        // all read the pending share from here.
        sendMessageInfo = info
        // Check if message needs additional info
        if (info.messageInfo.message.contains("{GOSPEL LIBRARY RESOURCE}")) {
            dialogStateFlow.value = ConfirmationDialogState(
                title = R.string.choose_content.toResourceString(),
                subtitle = R.string.choose_gospel_library_content_info.toResourceString(),
                onConfirm = { onConfirmChooseGospelLibraryContent() },
                onCancel = { onCancelChooseGospelLibraryContent() }
            )
        }
        else {
            continueMessageShare(info)
        }
    }

    private fun onCancelChooseGospelLibraryContent() {
        // Declining drops the pending share, so no later resume step continues it.
        sendMessageInfo = null
    }

    /**
     * The chosen links come back through handleGospelLibraryContentResult.
     */
    private fun onConfirmChooseGospelLibraryContent() {
        Analytics.postEvent(NurtureChooseGospelLibraryContentAnalyticEvent())
        openGospelLibraryLinking {
            showToast(R.string.required_info_to_open.toResourceString(), Toast.LENGTH_LONG)
        }
    }

    private fun onRecipientChanged() {
        updateGenderFromRecipient()
        recipientPersonId = recipientFlow.value?.id
    }

    private fun onUnableToOpenSocialMediaApp() {
        dialogStateFlow.value = MessageDialogState(
            title = R.string.error.toResourceString(),
            message = R.string.error_external_app.toResourceString()
        )
    }

    /**
     * Dispatches by message info subclass to the matching send helper; delayedShareNurtureMessage
     * also calls it directly.
     */
    fun shareNurtureMessage(info: NurtureSendMessageInfo) {
        when (info) {
            is NurtureSendTextMessageInfo -> sendText(info.phoneNumber, info.messageInfo.message)
            is NurtureSendEmailMessageInfo -> {
                val emailInfo = EmailInfo()
                // Without an address toEmails is left unset, and a missing subject becomes an
                // empty string.
                info.email?.let { emailInfo.toEmails = listOf(it) }
                emailInfo.subject = info.messageInfo.emailSubject ?: ""
                emailInfo.textBody = info.messageInfo.message
                sendEmail( emailInfo )
            }
            is NurtureSendWhatsAppMessageInfo -> sendWhatsApp(info.phoneNumber, info.messageInfo.message)
            is NurtureSendSocialMediaMessageInfo -> openSocialMedia(info.socialMediaLink, info.messageInfo.message,
                onSuccess = {}, onUnableToOpenSocialMedia = { onUnableToOpenSocialMediaApp() })
            is NurtureSendOtherMessageInfo -> openAndroidSharesheet(info.messageInfo.message)
        }
        // Runs for every type right after dispatch, without waiting on the social media success or
        // failure callbacks.
        nurtureMessageShared(info)
    }

    // Returns true if there was actually a message to be shared
    private fun tryShareNurtureMessage(): Boolean {
        if (shareMessageOnResume) {
            if (sendMessageInfo != null) {
                shareMessageOnResume = false
                shareNurtureMessage(sendMessageInfo!!)
                // Screens opened without a person or event close right after sharing rather than
                // reaching the contact event step.
                if (personId == null && eventId == null) leave()
                return true
            }
        }
        return false
    }

    private fun updateGenderFromRecipient() {
        // A missing recipient and an unrecorded gender both fall back to MALE.
        val gender = recipientFlow.value?.gender ?: PersonGender.MALE
        val updatedGender = if (gender == PersonGender.NOT_RECORDED)                   // If they do not have a recorded gender, default to Male
            PersonGender.MALE
        else
            gender

        selectedRecipientGenderFlow.value = updatedGender
    }

}
