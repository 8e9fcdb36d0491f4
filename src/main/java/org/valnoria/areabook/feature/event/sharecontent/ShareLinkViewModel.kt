/*
 * Shares a route-supplied list of named links with one person by email, text, WhatsApp, a social
 * media app or the system share sheet. The person is loaded as a state flow with their social
 * media profiles attached. Each share path builds the same message body from the links and then
 * calls contacted, which stores the contact type and a pending flag in the SavedStateHandle. When
 * the view starts again, onViewStarted reads that state and opens the event editor once, prefilled
 * as an attempt, replacing this screen.
 */
package org.valnoria.areabook.feature.event.sharecontent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.EmailInfo
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SocialMediaService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.ShareLinkRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.util.savedState
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.email.EmailItemViewListener
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.phone.PhoneItemViewListener
import org.valnoria.areabook.core.ui.socialmedia.SocialMediaViewListener
import org.valnoria.areabook.feature.event.R

@HiltViewModel
class ShareLinkViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
    private val socialMediaService: SocialMediaService,
    settingsService: SettingsService,
) : AppViewModel(), PhoneItemViewListener, EmailItemViewListener, SocialMediaViewListener {

    /**
     * The cast assumes this screen was reached through a ShareLinkRoute; any other route throws
     * ClassCastException here.
     */
    private val route = savedStateHandle.getNavRoute() as ShareLinkRoute
    val personId = route.personId
    private val fromContactScreen = route.fromContactScreen
    private val contentLinksList = route.contentLinksList

    /**
     * flatMapLatest switches from the single id to the person's own flow. Each emitted person gets
     * its social media list loaded on the IO dispatcher before reaching the state. A missing
     * person passes through as null, which is also the value before the first load.
     */
    val personFlow = flowOf(personId)
        .flatMapLatest {
            personService.getPersonByIdFlow(it)
                .mapLatest { person ->
                    person ?: return@mapLatest null

                    val personId = person.id
                    // The loaded list is set on the emitted person object itself rather than on a
                    // wrapper.
                    person.loadedPersonSocialMediasWithSocialMediaLoaded = socialMediaService.getPersonSocialMediasWithSocialMediaLoaded(personId)
                    person
                }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    val whatsAppEnabledForAllPeople = settingsService.whatsAppEnabledForAllPeople

    /**
     * Both values sit in the SavedStateHandle so a share started before leaving for another app is
     * still pending if the view model is recreated.
     */
    private var showSaveContactEventOnResume by savedStateHandle.savedState(false)
    private var shareContactType by savedStateHandle.savedState<ContactType?>(null)

    private fun contacted(contactType: ContactType) {
        // When the screen was opened from the contact screen, no event prompt is armed, but the
        // contact type is still recorded.
        showSaveContactEventOnResume = !fromContactScreen
        shareContactType = contactType
    }

    private val messageBody: String
        get() {
            // Links named A at u1 and B at u2 give "A: u1\n\nB: u2". The trim drops the trailing
            // blank lines, and an empty list gives an empty body.
            var text = ""
            contentLinksList.forEach {
                text += "${it.name}: ${it.url}\n\n"
            }
            
            return text.trim()
        }

    override fun onCopyEmail(email: String) {
        copyToClipboard(email)
    }

    override fun onCopyPhoneNumber(number: String) {
        copyToClipboard(number)
    }

    override fun onCopyProfileName(profileName: String) {
        copyToClipboard(profileName)
    }

    override fun onEmailClicked(email: String) {
        val emailInfo = EmailInfo().also {
            it.toEmails = listOf(email)
            // The subject joins the link names, so the same two links give "A, B".
            it.subject = contentLinksList.joinToString(", ") { teachingItemInfo -> teachingItemInfo.name }
            it.textBody = messageBody
        }

        // The send runs after a 100 ms delay, while contacted below runs at once. Cancellation is
        // logged at debug level; other failures are logged as errors and not rethrown.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                delay(100L)
                sendEmail(emailInfo)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
        contacted(ContactType.EMAIL)
    }

    /**
     * Calls are not handled and never call contacted, so they arm no event prompt.
     */
    override fun onPhoneCallClicked(number: String) {
        // do nothing
    }

    override fun onPhoneTextClicked(number: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                delay(100L)
                sendText(number, messageBody)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
        contacted(ContactType.TEXT)
    }

    override fun onWhatsAppClicked(number: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                delay(100L)
                sendWhatsApp(number, messageBody)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
        contacted(ContactType.WHATSAPP)
    }

    fun onOtherClicked() {
        // Unlike the other paths, the share sheet opens with no delay.
        openAndroidSharesheet(messageBody)
        contacted(ContactType.OTHER)
    }

    override fun onSocialProfileClicked(personSocialMedia: DisplayablePersonSocialMedia) {
        // Profiles without a mobile link are ignored.
        val mobileMediaLink = personSocialMedia.mobileMediaLink ?: return
        // Only a successful open records the contact. A failure shows an error dialog and leaves
        // no event pending.
        openSocialMedia(
            packageName = mobileMediaLink,
            message = messageBody,
            onSuccess = {
                contacted(ContactType.SOCIAL_MEDIA)
            },
            onUnableToOpenSocialMedia = {
                dialogStateFlow.value = MessageDialogState(R.string.error.toResourceString(), R.string.error_external_app.toResourceString())
            }
        )
    }

    fun onViewStarted() {
        // The flag is cleared before navigating so a later start cannot open the editor twice. The
        // stored contact type itself is kept.
        shareContactType?.let { shareContactType ->
            if (showSaveContactEventOnResume) {
                showSaveContactEventOnResume = false

                // Records the share as an attempt with the shared items and contact type, stamped
                // with the current time, and closes this screen.
                navigate(
                    EventEditRoute(
                        eventType = EventType.ATTEMPT,
                        initialPersonId = personId,
                        initialContentList = contentLinksList,
                        initialContactType = shareContactType,
                        initialStartTime = Instant.now().toEpochMilli(),
                        eventStatus = EventVerifyStatus.ContactedOrTaught,
                    ),
                    popCurrentScreen = true,
                )
            }
        }
    }

}
