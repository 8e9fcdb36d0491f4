package org.valnoria.areabook.view.teachingrecord.convertdataentry.signature

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ConsentType
import org.valnoria.areabook.data.entities.CDESignature
import org.valnoria.areabook.data.entities.Language
import org.valnoria.areabook.domain.LanguageService
import org.valnoria.areabook.domain.SignatureService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.util.toResourceString

/**
 * Placeholders in disclaimer text that are replaced with the person's names before display.
 */
private const val FIRST_NAME_VARIABLE = "{first_name}"
private const val LAST_NAME_VARIABLE = "{last_name}"

/**
 * Walks the person through three yes/no questions (permission, record, consent), then shows the
 * signature pad.
 */
class SignaturePresenter @Inject constructor(
    private val signatureService: SignatureService,
    private val languageService: LanguageService,
    private val personDataLoadService: PersonDataLoadService,
): BasePresenter<SignatureView>() {

    private lateinit var signatureView: SignatureView
    override fun setView(view: SignatureView) {
        signatureView = view
    }

    private lateinit var signatureRouter: SignatureRouter
    fun setRouter(router: SignatureRouter) {
        signatureRouter = router
    }

    private var firstName: String? = null
    private var lastName: String? = null
    private var preferredLanguageId: Long? = null
    /**
     * Set only in the background load; position lookups before that load finishes would hit an
     * uninitialized property.
     */
    private lateinit var languages: List<Language>

    fun onViewStarted() {
        doAsync {
            val personAggregator = with(personDataLoadService) {
                createPersonLoadBuilder(signatureRouter.personId)
                    .load()
            }

            firstName = personAggregator?.firstName
            lastName = personAggregator?.lastName
            preferredLanguageId = personAggregator?.preferredLanguageId
            languages = languageService.getLanguagesWithBaptismConsentDisclaimers()
                .distinctBy { it.langName }
            languages
        }.onSuccess { languages ->
            val languageNames = listOf(R.string.nothing_selected.toResourceString()) + languages.map { it.langName }

            preferredLanguageId?.let { preferredLanguageId ->
                val languagePosition = languages.indexOfFirst { it.id == preferredLanguageId }
                // If the preferred language is not in the list, the spinner position is left
                // unchanged.
                if (languagePosition >= 0)
                    signatureView.languageSpinnerPosition = languagePosition + 1
            }

            signatureView.populateAndRefreshLanguagesSpinner(languageNames)

            updateViewsShowing()
        }.onError {
            Logs.e("Error loading languages", it)
            signatureView.showLoadingError()
        }
    }

    fun onSave(isPadEmpty: Boolean?, signatureBitmap: Bitmap?) {
        // A null pad state counts as empty; saving needs an explicit false and a bitmap.
        if (signatureBitmap != null && isPadEmpty == false) {
            doAsync {
                val cdeSignature = CDESignature()
                cdeSignature.id = signatureRouter.personId

                val stream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 has no effect.
                signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                cdeSignature.signature = stream.toByteArray()
                signatureService.saveTempSignature(cdeSignature)

                cdeSignature
            }.onSuccess {
                // Passes the record answer back with the result.
                signatureRouter.returnResults(true, record)
            }.onError { error ->
                Logs.e("Error temp saving CDE Signature", error)
                signatureView.showSaveError()
            }
        } else {
            signatureView.showNeedToFillInPad()
        }
    }

    var permission: Boolean? = null
    var record: Boolean? = null
    var consent: Boolean? = null

    /**
     * Each Yes answers the first unanswered question, in the order permission, record, consent.
     * Once consent is set, further clicks change nothing.
     */
    fun onYesClicked() {
        if (permission == null)
            permission = true
        else if (record == null)
            record = true
        else if (consent == null)
            consent = true

        updateViewsShowing()
    }

    fun onNoClicked() {
        // Answers only the record question; the consent question comes next.
        record = false
        updateViewsShowing()
    }

    /**
     * Until consent is true, the questions stay visible and the disclaimer reloads for the current
     * step.
     */
    private fun updateViewsShowing() {
        if (consent == true) {
            signatureView.hideQuestionsLayout()
            signatureView.showSignature()
        } else if (record != null) {
            signatureView.hideSignature()
            signatureView.showQuestionsLayout()
            onLanguageChanged(signatureView.languageSpinnerPosition)
        } else if (permission == true) {
            signatureView.hideSignature()
            signatureView.showQuestionsLayout()
            onLanguageChanged(signatureView.languageSpinnerPosition)
        } else {
            signatureView.hideSignature()
            signatureView.showQuestionsLayout()
            onLanguageChanged(signatureView.languageSpinnerPosition)
        }
    }

    fun onLanguageChanged(position: Int) {
        val languageId: Long? = getLanguageIdFromPosition(position)

        if (languageId != null) {
            // Record answered means consent is asked next. Only permission answered means record
            // is asked. Otherwise the permission text is shown.
            val consentType = when {
                (consent == null && record != null && permission != null) -> ConsentType.CONSENT
                (consent == null && record == null && permission != null) -> ConsentType.RECORD
                else -> ConsentType.PERMISSION
            }
            doAsync {
                signatureService.getBaptismConsentDisclaimer(languageId, consentType)
            }.onSuccess { disclaimer ->
                val loadedDisclaimer = loadPersonNamesOnText(firstName, lastName, disclaimer.text)
                signatureView.setDisclaimerText(loadedDisclaimer)
                // Only the record question offers a No button.
                signatureView.showDisclaimer(consentType == ConsentType.RECORD)
            }.onError { error ->
                Logs.e("Error loading disclaimer text", error)
                signatureView.hideDisclaimer()
                signatureView.showLoadingError()
            }

        } else {
            signatureView.hideDisclaimer()
        }
    }

    /**
     * Null text gives null, and a null name becomes an empty string. For example, "{first_name}
     * {last_name}" with "Ana" and null gives "Ana ".
     */
    private fun loadPersonNamesOnText(personFirstName: String?, personLastName: String?, text: String?) =
        text?.replace(FIRST_NAME_VARIABLE, personFirstName.orEmpty())
            ?.replace(LAST_NAME_VARIABLE, personLastName.orEmpty())

    private fun getLanguageIdFromPosition(position: Int): Long? {
        // Position 0 means no language is chosen, so no disclaimer is loaded.
        return if (position == 0) null
        else languages[position - 1].id
    }

}
