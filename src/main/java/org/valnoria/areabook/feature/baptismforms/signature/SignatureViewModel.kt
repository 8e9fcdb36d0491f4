/*
 * Backs the signature screen for the person whose id comes from the navigation route. The person
 * and language flows feed a consent type and the matching disclaimer text. On first load, the init
 * block picks a default language from the person's preferred language. The selected language and
 * the current consent type are kept in saved state, so they survive the view model being
 * recreated. Saving compresses the drawn bitmap to PNG and stores it as a temporary signature
 * keyed by the person id; only after that succeeds does the screen return its result.
 */
package org.valnoria.areabook.feature.baptismforms.signature

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import java.time.Instant
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.ConsentType
import org.valnoria.areabook.core.domain.LanguageService
import org.valnoria.areabook.core.domain.SignatureService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.SignatureRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.CDESignature
import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.feature.baptismforms.R

class SignatureViewModel(
    savedStateHandle: SavedStateHandle,
    private val signatureService: SignatureService,
    private val languageService: LanguageService,
    private val dataPrivacyService: DataPrivacyService,
    personService: PersonService,
) : AppViewModel() {
    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * The cast throws if the screen was opened with any other route type, so this view model only
     * works under SignatureRoute.
     */
    private val route = savedStateHandle.navRoute as SignatureRoute
    private val personId = route.personId

    // Backed by the saved state handle, keyed by the property name
    private var contactInformationConsentGiven: Boolean by object : ReadWriteProperty<Any, Boolean> {
        // Reads false until a value has been written under this key.
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            savedStateHandle[property.name] ?: false

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            savedStateHandle[property.name] = value
        }
    }

    val personFlow = personService.getPersonWithHouseholdAndCountryAndUnitAndPrivacyLevelFlow(personId)
        .stateInDefault(viewModelScope, null)

    val languagesFlow = languageService.getLanguagesWithBaptismConsentDisclaimersFlow()
        .stateInDefault(viewModelScope, null)

    val selectedLanguageFlow = stateSaver.getAutoSaveFlow<Language?>(viewModelScope, "selectedLanguageFlow", null)

    /**
     * Null is the state set by onDisclaimerButtonClicked, and it makes both consentTypeFlow and
     * consentDisclaimerFlow null.
     */
    private val currentConsentTypeFlow = stateSaver.getAutoSaveFlow<ConsentType?>(viewModelScope, "currentConsentTypeFlow", ConsentType.MINOR_NON_CONSENT_JSDCTN)

    /**
     * A null current type passes through as null. Otherwise, the country's required date wins once
     * it has passed. For example, if requiredDate is one millisecond before now, the result is
     * CONSENT_JSDCTN whatever was saved.
     */
    val consentTypeFlow = combine(personFlow, currentConsentTypeFlow) { person, currentConsentType ->
        currentConsentType ?: return@combine null
        val requiredDate = person?.loadedHousehold?.loadedCountry?.baptismConsentRequiredDate
        if (requiredDate != null && requiredDate < Instant.now().toEpochMilli())
            ConsentType.CONSENT_JSDCTN
        else
            currentConsentType
    }.flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, ConsentType.MINOR_NON_CONSENT_JSDCTN)

    /**
     * Stays null until both a language and a consent type exist, then loads the disclaimer for
     * that pair off the main thread.
     */
    val consentDisclaimerFlow = combine(selectedLanguageFlow, consentTypeFlow) { language, consentType ->
        language ?: return@combine null
        consentType ?: return@combine null
        signatureService.getBaptismConsentDisclaimer(language.id, consentType)
    }.flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    init {
        viewModelScope.launch {
            // The combine is collected only for its side effect, so it re-runs whenever the person
            // or the language list emits.
            combine(
                personFlow,
                languagesFlow
            ) { person, languages ->

                // Set default language based on written language
                if (person != null && languages != null && selectedLanguageFlow.value == null) {
                    // The guard on a null selection keeps a user's choice, or one restored from
                    // saved state, from being overwritten. If the written language is not in the
                    // list, firstOrNull leaves the selection null, so a later emission can try
                    // again.
                    person.preferredLanguageId?.let { preferredLanguageId ->
                        languageService.getWrittenLanguageId(preferredLanguageId)?.let { writtenLanguageId ->
                            selectedLanguageFlow.value = languages.firstOrNull { it.id == writtenLanguageId }
                        }
                    }
                }

            }.collect()
        }
    }

    fun onDisclaimerButtonClicked() {
        currentConsentTypeFlow.value = null
    }

    fun onLanguageSelected(language: Language) {
        selectedLanguageFlow.value = language
    }

    fun onSignatureSaved(emptySignaturePad: Boolean?, signatureBitmap: Bitmap?) {

        // A null emptySignaturePad counts as not confirmed, so it falls through to the
        // signature-required message, just like an empty pad or a missing bitmap.
        if (emptySignaturePad == false && signatureBitmap != null) {
            viewModelScope.doAsync {
                val signature = CDESignature().apply {
                    // Keying the signature by person id ties the temporary record to the person on
                    // the route.
                    id = personId

                    val outputStream = ByteArrayOutputStream()
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    this.signature = outputStream.toByteArray()
                }

                signatureService.saveTempSignature(signature)
            }
                .onSuccess {
                    // The result is sent back only after the save completes, so the caller never
                    // sees hasSignature true for a signature that failed to save.
                    returnNavigationResult(
                        NavigationResult.SignatureResult(
                            hasSignature = true,
                            hasContactInformationConsent = contactInformationConsentGiven,
                        )
                    )
                }
                .onError { e ->
                    Logs.e("Error saving CDE Signature", e)
                    // On failure the user stays on this screen and sees the save error dialog.
                    dialogStateFlow.value = getSaveErrorDialogState()
                }
        } else {
            dialogStateFlow.value = MessageDialogState(R.string.signature_required.toResourceString())
        }

    }

    fun onViewPrivacyNoticeClicked() {
        // The selected language may still be null here if no default or user choice has been set.
        val privacyNoticeLink = dataPrivacyService.getPrivacyNoticeUrl(selectedLanguageFlow.value)
        openLink(privacyNoticeLink)
    }

}
