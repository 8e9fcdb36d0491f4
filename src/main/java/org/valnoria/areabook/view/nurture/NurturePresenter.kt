/*
 * Drives the nurture screen. On start it loads the person, the area missionary names, the message
 * types and the language choices inside doAsync, picks a language, then loads that language's
 * templates and binds them grouped by type with their placeholders filled in. setView and
 * setRouter must be called before onViewStarted, because both targets are lateinit. The selection
 * and the last share are public fields so the state saver can persist them. Each share records its
 * method and template, and a later onViewStarted uses that record once to route to creating a
 * contact event.
 */
package org.valnoria.areabook.view.nurture

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.data.dto.EmailInfo
import org.valnoria.areabook.data.entities.NurtureMessageTemplate
import org.valnoria.areabook.data.entities.NurtureMessageType
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.AreaMissionariesService
import org.valnoria.areabook.domain.LanguageService
import org.valnoria.areabook.domain.analytics.nurture.NurtureLanguageChangedAnalyticEvent
import org.valnoria.areabook.domain.analytics.nurture.NurtureMessageSharedAnalyticEvent
import org.valnoria.areabook.domain.analytics.nurture.NurtureMessageTypeChangedAnalyticEvent
import org.valnoria.areabook.domain.nurture.NurtureService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.preferNull
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.language.LanguageDropdownValue
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.lastNameAndTitle
import org.valnoria.areabook.view.util.localizedString

class NurturePresenter @Inject constructor(
    private val personDataLoadService: PersonDataLoadService,
    private val nurtureService: NurtureService,
    private val languageService: LanguageService,
    private val areaMissionariesService: AreaMissionariesService,
) : BasePresenter<NurtureView>(), NurtureMessageListener {

    private lateinit var nurtureRouter: NurtureRouter

    private lateinit var nurtureView: NurtureView

    /**
     * A null or -1 value means all types are shown, as updateShownMessages treats both as no
     * filter.
     */
    var selectedTemplateTypeId: Long? = null
    var selectedLanguage: LanguageDropdownValue? = null

    var shareMethod: ContactType? = null
    var sharedTemplateId: Long? = null
    var sharedTypeDescription: String? = null
    /**
     * nurtureMessageShared sets this to true and handleResumeAfterShare clears it, so the
     * follow-up opens only once per share.
     */
    var showSaveContactEventOnResume = false

    /**
     * These stay null until their loads finish, and until then the type list is empty and
     * updateShownMessages returns early.
     */
    private var messageTemplates: List<NurtureMessageTemplate>? = null
    private var messageTypes: List<NurtureMessageType>? = null
    private var person: Person? = null
    private var missionaryNames: String? = null

    /**
     * This falls back to 0 when no language is chosen, and 0 is passed as is to the template
     * lookup.
     */
    private val selectedLanguageId: Long
        get() = selectedLanguage?.languageId ?: 0

    override fun setView(view: NurtureView) {
        this.nurtureView = view
    }

    fun setRouter(router: NurtureRouter) {
        nurtureRouter = router
    }

    /**
     * Keeps only the types that have at least one loaded template, in messageTypes order. For
     * example, types A, B and C with templates only for A and C yield A and C.
     */
    private fun getMessageTypesToShow(): List<NurtureMessageType> {
        val typesList = messageTypes ?: return listOf()
        val templatesList = messageTemplates ?: return listOf()

        return typesList.filter { type ->
            templatesList.any { it.typeId == type.id }
        }
    }

    fun onViewStarted() {
        doAsync {
            // Both !! assert that the router supplies a person id and that the person actually
            // loads.
            val loadedPerson = personDataLoadService.createPersonLoadBuilder(nurtureRouter.getPersonId()!!)
                .withPreferredLanguage()
                .withPersonSocialMediasWithSocialMediaLoaded()
                .load()!!
            person = loadedPerson

            missionaryNames = areaMissionariesService.getAreaMissionaries().map { it.lastNameAndTitle }.localizedString

            messageTypes = nurtureService.getNurtureMessageTypesWithActiveTemplates()
                .sortedBy { it.sortOrder }

            val languageChoices = languageService.getLanguagesWithActiveNurtureMessageTemplates()
                .map { LanguageDropdownValue(it.id, it.langName) }

            val loadedPreferredLanguage = loadedPerson.loadedPreferredLanguage
            // A selection that is already set, such as a restored one, is kept. Otherwise the
            // person's preferred language is used, but only if it is among the choices with active
            // templates.
            if (selectedLanguage == null && loadedPreferredLanguage != null) {
                selectedLanguage = languageChoices.firstOrNull { it.languageId == loadedPreferredLanguage.id }
            }

            // Falls back to the first choice, so the selection stays null only when no language
            // has active templates.
            if (languageChoices.isNotEmpty() && selectedLanguage == null) {
                selectedLanguage = languageChoices.first()
            }

            languageChoices
        }.onSuccess { languageChoices ->
            nurtureView.bindLanguages(languageChoices)

            selectedLanguage?.let {
                nurtureView.setSelectedLanguage(it)
            }

            // Templates load only after the language is settled, because loadTemplatesByLanguage
            // reads selectedLanguageId.
            loadTemplatesByLanguage()

            // Runs right after the template load is started, without waiting for that load to
            // finish.
            handleResumeAfterShare()
        }.onError {
            Logs.e("Error loading data for nurture", it)
            nurtureView.showLoadingError()
        }
    }

    private fun loadTemplatesByLanguage() {
        doAsync {
            nurtureService.getActiveNurtureMessageTemplatesByLanguageId(selectedLanguageId)
        }.onSuccess {
            messageTemplates = it

            // Types are bound after the templates arrive, because getMessageTypesToShow depends on
            // which types have templates in the new language. The current type selection is passed
            // along unchanged.
            nurtureView.bindTemplateTypes(getMessageTypesToShow(), selectedTemplateTypeId)

            updateShownMessages()
        }.onError {
            Logs.e("Error loading nurture message templates", it)
            nurtureView.showLoadingError()
        }
    }

    private fun handleResumeAfterShare() {
        // All four values must be present. The flag is cleared before routing, so a later start
        // does not route again.
        if (shareMethod != null && sharedTemplateId != null && sharedTypeDescription != null && showSaveContactEventOnResume) {
            showSaveContactEventOnResume = false

            nurtureRouter.moveToCreateContactEvent(shareMethod!!, sharedTemplateId!!, sharedTypeDescription!!)
        }
    }

    private fun updateShownMessages() {
        val templateMessageList = messageTemplates ?: return
        val person = person ?: return
        // For example, a selected id of 5 keeps only type 5, and only if it has templates. A null
        // or -1 id keeps every type that has templates.
        val typeList = if (selectedTemplateTypeId == null || selectedTemplateTypeId == -1L) getMessageTypesToShow() else getMessageTypesToShow().filter { it.id == selectedTemplateTypeId }
        val typeMessageList = typeList.map { type ->
            NurtureMessageTypeInfo(
                type,
                templateMessageList
                    .filter { it.typeId == type.id }
                    .map {
                        NurtureTemplateMessageInfo(
                            it.id,
                            type,
                            getTemplateMessageWithPlaceholdersReplaced(it.template)
                        )
                    }
            )
        }

        nurtureView.bindNurtureMessages(typeMessageList, person)
    }

    /**
     * The template is returned unchanged until both the person and the missionary names are
     * loaded. [NAME] becomes the first name passed through preferNull, or fullName when that gives
     * null.
     */
    private fun getTemplateMessageWithPlaceholdersReplaced(template: String): String {
        val person = person ?: return template
        val missionaryNames = missionaryNames ?: return template
        // The full missionary phrase contains "[NAME]", so it is replaced before the single name placeholder
        return template
            .replace("[Sister/Elder] [NAME] and [Sister/Elder] [NAME]", missionaryNames)
            .replace("[NAME]", person.firstName?.preferNull() ?: person.fullName)
            .replace("[MISSIONARY NAMES]", missionaryNames)
    }

    /**
     * The analytics event is posted even when the language is null, in which case nothing else
     * changes.
     */
    fun onLanguageChanged(language: LanguageDropdownValue?) {
        Analytics.postEvent(NurtureLanguageChangedAnalyticEvent())

        if (language != null) {
            selectedLanguage = language

            loadTemplatesByLanguage()
        }
    }

    fun onTemplateTypeButtonClicked(type: NurtureMessageType) {
        val typeId = type.id
        // Clicking the type that is already selected does nothing, so this method never clears the
        // selection.
        if (selectedTemplateTypeId == null || typeId != selectedTemplateTypeId) {
            Analytics.postEvent(NurtureMessageTypeChangedAnalyticEvent(type))

            selectedTemplateTypeId = type.id

            nurtureView.bindTemplateTypes(getMessageTypesToShow(), selectedTemplateTypeId)

            updateShownMessages()
        }
    }

    override fun onNurtureOtherButtonClicked(nurtureTemplateMessage: NurtureTemplateMessageInfo) {
        nurtureRouter.sharePlainTextData(nurtureTemplateMessage.message)

        // The share is recorded as soon as the text is handed to the router, whatever the user
        // does next.
        nurtureMessageShared(ContactType.OTHER, nurtureTemplateMessage)
    }

    override fun onNurtureSendToText(number: String, nurtureTemplateMessage: NurtureTemplateMessageInfo) {
        // sendText runs after a 100 ms delay inside the coroutine, while nurtureMessageShared
        // below runs at once, so the share is recorded before the send starts. A cancellation is
        // only logged at debug level.
        launch(Dispatchers.Main) {
            try {
                delay(100)
                nurtureRouter.sendText(number, nurtureTemplateMessage.message)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
        nurtureMessageShared(ContactType.TEXT, nurtureTemplateMessage)
    }

    override fun onNurtureSendToEmail(email: String, nurtureTemplateMessage: NurtureTemplateMessageInfo) {
        val emailInfo = EmailInfo().apply {
            toEmails = listOf(email)
            // The email is sent with an empty subject, and its body is the message with
            // placeholders filled in.
            subject = ""
            textBody = nurtureTemplateMessage.message
        }

        launch(Dispatchers.Main) {
            try {
                delay(100)
                nurtureRouter.sendEmail(emailInfo)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }

        nurtureMessageShared(ContactType.EMAIL, nurtureTemplateMessage)
    }

    override fun onNurtureSendToSocialMedia(personSocialMedia: DisplayablePersonSocialMedia, nurtureTemplateMessage: NurtureTemplateMessageInfo) {
        // Without a mobile link nothing happens: no error is shown and no share is recorded.
        personSocialMedia.mobileMediaLink?.let {
            var success = nurtureRouter.openSocialMediaApp(it, nurtureTemplateMessage.message)

            // Unlike the text and email paths, the share is recorded only when the router reports
            // that the app opened.
            if (!success) {
                nurtureView.showUnableToOpenAppError()
            } else {
                nurtureMessageShared(ContactType.SOCIAL_MEDIA, nurtureTemplateMessage)
            }
        }
    }

    private fun nurtureMessageShared(method: ContactType, nurtureTemplateMessage: NurtureTemplateMessageInfo) {
        Analytics.postEvent(NurtureMessageSharedAnalyticEvent(method, nurtureTemplateMessage.type))

        shareMethod = method
        sharedTemplateId = nurtureTemplateMessage.templateId
        sharedTypeDescription = nurtureTemplateMessage.type.description
        // This flag makes handleResumeAfterShare route to the contact-event screen on the next
        // onViewStarted.
        showSaveContactEventOnResume = true
    }
}
