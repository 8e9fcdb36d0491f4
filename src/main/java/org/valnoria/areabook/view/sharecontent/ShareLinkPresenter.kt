/*
 * Loads a person by the router's id off the main thread, stores the full name and binds contact
 * details to the view. Phone, email and social profile taps hand a message body built from the
 * router's content links to the router. When a text, email or social hand-off starts,
 * showSnackbarOnResume is set; the next successful load checks it and may prompt the user to
 * record the shared content. setShareLinkRouter and setView must be called before onViewStarted or
 * any tap, because both fields are lateinit.
 */
package org.valnoria.areabook.view.sharecontent

import com.evernote.android.state.State
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.analytics.suggestedcontent.SuggestedContentTapYesToRecordContactAnalyticEvent
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.custom.component.EmailItemViewListener
import org.valnoria.areabook.view.custom.component.PhoneItemViewListener
import org.valnoria.areabook.view.custom.component.SocialMediaViewListener
import org.valnoria.areabook.view.util.buildFullName

class ShareLinkPresenter @Inject constructor(private val personDataLoadService: PersonDataLoadService) : BasePresenter<ShareLinkView>(), PhoneItemViewListener, EmailItemViewListener, SocialMediaViewListener {

    private lateinit var shareLinkRouter: ShareLinkRouter
    private lateinit var shareLinkView: ShareLinkView
    /**
     * Saved and restored with instance state, so a flag set before leaving for another app
     * survives recreation of this presenter.
     */
    @State
    var showSnackbarOnResume = false
    /**
     * Null until a load succeeds; it is passed to the prompt as is.
     */
    private var personName: String? = null

    fun setShareLinkRouter(shareLinkRouter: ShareLinkRouter) {
        this.shareLinkRouter = shareLinkRouter
    }

    override fun setView(view: ShareLinkView) {
        shareLinkView = view
    }

    fun onViewStarted() {
        doAsync {
            val personId = shareLinkRouter.getPersonId()
            // A null person id skips loading, so onSuccess still runs with a null person.
            val personBuilder = personId?.let { personDataLoadService.createPersonLoadBuilder(it) }

            return@doAsync personBuilder
                ?.withPersonSocialMediasWithSocialMediaLoaded()
                ?.load()
        }.onSuccess { person ->
            personName = buildFullName(person?.firstName, person?.lastName)
            showContactMethods(person)

            // Checked after personName is set, so the prompt gets the loaded name.
            if (showSnackbarOnResume) {
                onReturnFromSharing()
            }
        }.onError {
            Logs.e("Error loading person", it)
        }
    }

    fun getMessageBody(): String {
        // Throws if the router has no content link list.
        val contentLinksList = shareLinkRouter.contentLinksList!!

        val contentInfo = StringBuilder()
        // Each link becomes "name: url" followed by a blank line; for links A at u1 and B at u2
        // the result after trim is "A: u1\n\nB: u2".
        for (contentLink in contentLinksList) {
            contentInfo.append(contentLink.name)
                .append(": ")
                .append(contentLink.url)
                .append("\n\n")
        }
        return contentInfo.toString().trim()
    }

    private fun showContactMethods(person: Person?) {
        shareLinkView.bindContactInfo(person)
    }

    override fun onPhoneTextClicked(number: String) {
        // The flag below is set at once, before the delayed hand-off runs. Cancellation is logged
        // at debug level, and other errors at error level.
        launch (Dispatchers.Main) {
            try {
                // Short delay before handing off to the messaging app
                delay(100)
                shareLinkRouter.textPhone(number, getMessageBody())
            }
            catch (e: CancellationException) { Logs.d("Job cancelled", e) }
            catch (e: Exception) { Logs.e("Error delaying action", e) }
        }
        showSnackbarOnResume = true
    }

    override fun onPhoneCallClicked(number: String) {
    }

    override fun onEmailClicked(email: String) {
        // The email subject is the link names joined by ", ". With no link list, no email is sent
        // and the flag stays unchanged.
        val namesLabel = shareLinkRouter.contentLinksList?.map { it.name }?.joinToString(", ")
        namesLabel?.let {
            launch (Dispatchers.Main) {
                try {
                    // Short delay before handing off to the email app
                    delay(100)
                    shareLinkRouter.sendEmail(email, namesLabel, getMessageBody())
                }
                catch (e: CancellationException) { Logs.d("Job cancelled", e) }
                catch (e: Exception) { Logs.e("Error delaying action", e) }
            }
            showSnackbarOnResume = true
        }
    }

    override fun onSocialProfileClicked(personSocialMedia: DisplayablePersonSocialMedia) {
        // Profiles without a mobile link are ignored. The flag is set only when the router reports
        // that the app opened.
        personSocialMedia.mobileMediaLink?.let { mobileMediaLink ->
            var opened = shareLinkRouter.openSocialMediaApp(mobileMediaLink, getMessageBody())

            if (opened) {
                showSnackbarOnResume = true
            } else {
                shareLinkView.showUnableToOpenAppError()
            }
        }
    }

    fun onReturnFromSharing() {
        // Cleared first so that one hand-off leads to at most one prompt.
        showSnackbarOnResume = false

        // A null isFromContactScreen does not equal false, so no prompt is shown in that case.
        if (shareLinkRouter.isFromContactScreen == false) {
            shareLinkView.showPromptToRecordSharedContent(personName, shareLinkRouter.contentLinksList)
        }
    }

    fun onPromptToRecordSharedContentYesClicked() {
        Analytics.postEvent(SuggestedContentTapYesToRecordContactAnalyticEvent())
        // The analytics event is posted before navigating.
        shareLinkRouter.moveToCreateContact()
    }

    fun chooseOtherContactTypeClicked() {
        val messageBody = getMessageBody()
        // Unlike the other share paths, this one leaves showSnackbarOnResume unchanged.
        shareLinkRouter.shareOther(messageBody)
    }
}
