/*
 * Presenter for a screen that shares an "inspiration" message, optionally tied to a person.
 * `onViewStarted` loads all languages and, when the router supplies a person id, that person, on a
 * background task. It then builds a three-entry language dropdown and shows either the person's
 * contact info or generic email and text buttons. Every outgoing message is composed from the
 * currently selected language. Shares made on a person's contact row record an analytics event and
 * set `shareMethod` and `showSaveContactEventOnResume`, which a later person load turns into a
 * move to create a contact. `setView` and `setRouter` must both run before `onViewStarted` or any
 * click handler, since both fields are lateinit.
 */
package org.valnoria.areabook.view.sendinspiration

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.data.dto.EmailInfo
import org.valnoria.areabook.data.entities.Language
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.LanguageService
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordSendInspirationSharedAnalyticEvent
import org.valnoria.areabook.domain.event.ContentService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.custom.component.EmailItemViewListener
import org.valnoria.areabook.view.custom.component.PhoneItemViewListener
import org.valnoria.areabook.view.custom.component.SocialMediaViewListener
import org.valnoria.areabook.view.language.LanguageDropdownValue
import org.valnoria.areabook.view.util.buildFullName

class SendInspirationPresenter @Inject constructor(
    private val personDataLoadService: PersonDataLoadService,
    private val contentService: ContentService,
    private val languageService: LanguageService,
) : BasePresenter<SendInspirationView>(),
    PhoneItemViewListener,
    EmailItemViewListener,
    SocialMediaViewListener {

    /**
     * Set from the dropdown, the person's preferred language, or the first choice, and preserved
     * across state save/restore so a restored choice wins over the preferred language.
     */
    var selectedLanguage: LanguageDropdownValue? = null

    var shareMethod: ContactType? = null

    var showSaveContactEventOnResume = false

    private lateinit var sendInspirationRouter: SendInspirationRouter

    private lateinit var sendInspirationView: SendInspirationView

    private var personName: String? = null

    /**
     * With no selection this falls back to 0L, the same id as the first dropdown choice.
     */
    private fun getSelectedLanguageId(): Long =
        selectedLanguage?.languageId ?: 0L

    private fun getInspirationBaseUrl(): String =
        contentService.getSendInspirationBaseUrl(getSelectedLanguageId())

    /**
     * A person id selects the teaching-record URL; without one, the home-screen URL is used.
     */
    private fun getInspirationUrl(): String = if (sendInspirationRouter.getPersonId() != null) {
        contentService.getSendInspirationUrlForTeachingRecord(getSelectedLanguageId())
    } else {
        contentService.getSendInspirationUrlForHomeScreen(getSelectedLanguageId())
    }

    private fun getInspirationEmailSubject(): String =
        contentService.getSendInspirationEmailSubject(getSelectedLanguageId())

    private fun getInspirationMessageContent(): String =
        contentService.getSendInspirationMessageContent(getSelectedLanguageId())

    /**
     * Message text, a blank line, then the URL; for example message "Hi" and URL "u" give
     * "Hi\n\nu".
     */
    fun getInspirationContent(): String = getInspirationMessageContent() + "\n\n" + getInspirationUrl()

    fun onViewStarted() {

        doAsync {
            // Bundles both load results so the success callback can destructure them as one value.
            data class LoadResult(val languages: List<Language>, val person: Person?)
            val languages = languageService.getAllLanguages()
            val person = sendInspirationRouter.getPersonId()?.let { personId ->
                personDataLoadService
                    .createPersonLoadBuilder(personId)
                    .withPersonSocialMediasWithSocialMediaLoaded()
                    .withPreferredLanguage()
                    .load()
            }
            LoadResult(languages, person)
        }.onSuccess { (languages, person) ->
            val languageChoices: List<LanguageDropdownValue> = listOf(
                createLanguageDropdownValue(languages, 0L, "English"),
                createLanguageDropdownValue(languages, 2L, "Spanish"),
                createLanguageDropdownValue(languages, 59L, "Portuguese"),
            )

            // Only the no-person path shows the generic email and text buttons.
            if (person != null) {
                onPersonLoaded(person, languageChoices)
            } else {
                sendInspirationView.showEmailButton()
                sendInspirationView.showTextButton()
            }

            // Runs after onPersonLoaded so a preferred language chosen there is not replaced by
            // the first choice.
            handleLanguages(languageChoices)
        }.onError {
            Logs.e("Error loading send inspiration", it)
            sendInspirationView.showLoadingError()
        }
    }

    override fun setView(view: SendInspirationView) {
        sendInspirationView = view
    }

    fun setRouter(router: SendInspirationRouter) {
        sendInspirationRouter = router
    }

    private fun onPersonLoaded(person: Person, languageChoices: List<LanguageDropdownValue>) {
        personName = buildFullName(person.firstName, person.lastName)

        // The preferred language only applies if nothing is selected yet and its id matches one of
        // the three choices; for example id 59 selects the third entry, while id 7 matches nothing
        // and leaves the choice to handleLanguages.
        person.loadedPreferredLanguage?.let { loadedPreferredLanguage ->
            if (selectedLanguage == null) {
                selectedLanguage = languageChoices.firstOrNull { it.languageId == loadedPreferredLanguage.id }
            }
        }

        showContactMethods(person)
        // Called only after a person load, so a share flagged before the screen was rebuilt
        // triggers the create-contact move on the next start.
        handleResumeAfterShare()
    }

    private fun handleLanguages(languageChoices: List<LanguageDropdownValue>) {
        sendInspirationView.bindLanguages(languageChoices)

        // An empty choice list leaves selectedLanguage null and nothing is set in the view.
        if (languageChoices.isNotEmpty() && selectedLanguage == null) {
            selectedLanguage = languageChoices.first()
        }

        selectedLanguage?.let { sendInspirationView.setSelectedLanguage(it) }
    }

    private fun createLanguageDropdownValue(languages: List<Language>, languageId: Long, defaultLanguageName: String): LanguageDropdownValue {
        val language = languages.firstOrNull { it.id == languageId }
        return LanguageDropdownValue(languageId, language?.langName ?: defaultLanguageName)
    }

    fun onLanguageChanged(language: LanguageDropdownValue?) {
        language?.let {
            selectedLanguage = it
        }
    }

    private fun showContactMethods(person: Person) {
        sendInspirationView.bindContactInfo(person)
    }

    fun onEmailButtonClicked() {
        val emailInfo = EmailInfo()
        emailInfo.subject = getInspirationEmailSubject()
        emailInfo.textBody = getInspirationContent()
        sendInspirationRouter.sendEmail(emailInfo)
    }

    fun onTextButtonClicked() {
        // No recipient is passed, so the number is left to the texting app.
        sendInspirationRouter.sendText(null, getInspirationContent())
    }

    override fun onPhoneCallClicked(number: String) {
        // Phone calls are not handled on this screen
    }

    override fun onPhoneTextClicked(number: String) {
        // The send is deferred by 100 ms on the main dispatcher; cancellation is logged at debug
        // level and any other failure at error level.
        launch(Dispatchers.Main) {
            try {
                delay(100)
                sendInspirationRouter.sendText(number, getInspirationContent())
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
        // Recorded immediately, before the delayed send runs or could fail.
        sendInspirationShared(ContactType.TEXT)
    }

    override fun onEmailClicked(email: String) {
        val emailInfo = EmailInfo()
        emailInfo.toEmails = listOf(email)
        emailInfo.subject = getInspirationEmailSubject()
        emailInfo.textBody = getInspirationContent()
        // The email contents are fixed before the delay, so a language change during the delay
        // does not affect them.
        launch(Dispatchers.Main) {
            try {
                delay(100)
                sendInspirationRouter.sendEmail(emailInfo)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
        sendInspirationShared(ContactType.EMAIL)
    }

    override fun onSocialProfileClicked(personSocialMedia: DisplayablePersonSocialMedia) {
        // A profile without a mobile link does nothing; a share is recorded only when the router
        // reports the app opened.
        personSocialMedia.mobileMediaLink?.let { mobileMediaLink ->
            if (!sendInspirationRouter.openSocialMediaApp(mobileMediaLink, getInspirationContent())) {
                sendInspirationView.showUnableToOpenAppError()
            } else {
                sendInspirationShared(ContactType.SOCIAL_MEDIA)
            }
        }
    }

    /**
     * Posts the analytics event and arms the one-time create-contact move read by
     * handleResumeAfterShare.
     */
    private fun sendInspirationShared(contactType: ContactType) {
        Analytics.postEvent(TeachingRecordSendInspirationSharedAnalyticEvent(contactType))
        shareMethod = contactType
        showSaveContactEventOnResume = true
    }

    fun onOtherButtonClicked() {
        sendInspirationRouter.sharePlainTextData(getInspirationContent())

        // Without a person id there is no contact to record, so only the share sheet opens.
        if (sendInspirationRouter.getPersonId() != null) {
            sendInspirationShared(ContactType.OTHER)
        }
    }

    fun onWebsiteImageViewClicked() {
        sendInspirationRouter.openLink(getInspirationBaseUrl())
    }

    private fun handleResumeAfterShare() {
        shareMethod?.let {
            if (showSaveContactEventOnResume) {
                // Cleared before navigating so the move happens once per share.
                showSaveContactEventOnResume = false
                sendInspirationRouter.moveToCreateContact(it, getInspirationUrl())
            }
        }
    }
}
