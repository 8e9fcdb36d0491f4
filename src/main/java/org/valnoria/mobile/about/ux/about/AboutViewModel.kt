package org.valnoria.mobile.about.ux.about

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.R
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.about.remoteconfig.legal.DefaultLegalConfiguration
import org.valnoria.mobile.about.remoteconfig.legal.LegalRemoteConfigSync
import org.valnoria.mobile.util.LdsDeviceUtil

class AboutViewModel(application: Application) : AndroidViewModel(application) {

    private val legalRemoteConfigSync = LegalRemoteConfigSync(application)
    private val aboutRemoteConfigPrefs = AboutRemoteConfigPrefsUtil(application)
    internal val aboutUtil = LdsDeviceUtil(application)
    internal val aboutPrefs: AboutPrefs by lazy { AboutPrefs(application) }

    /**
     * Three-letter code of the default locale, such as eng; it is first read while building
     * _privacyUrlFlow and then cached, so later locale changes are ignored.
     */
    private val iso3Lang: String by lazy { Locale.getDefault().isO3Language }

    /**
     * Reading aboutPrefs here forces its lazy initializer to run during construction.
     */
    val appInstanceId: String = aboutPrefs.appInstanceId

    val copyrightNoticeFlow = MutableStateFlow(Copyright(aboutRemoteConfigPrefs.sharedPreferences.getInt("copyright_year", DefaultLegalConfiguration.COPYRIGHT_YEAR)))
        .mapLatest { application.getString(R.string.about_iri_copyright, it.year.toString()) }
        .stateInDefault(viewModelScope, "")

    /**
     * Each key falls back to its default when missing or null, and ?lang= plus the language code
     * is appended, so a stored URL U becomes U?lang=eng.
     */
    private val _privacyUrlFlow = MutableStateFlow(
        Privacy(
            aboutRemoteConfigPrefs.sharedPreferences.getString(
                "privacy_updated",
                "2021-04-06"
            ) ?: "2021-04-06",
            "${aboutRemoteConfigPrefs.sharedPreferences.getString("privacy_policy_url", "https://www.maker.example/services/platform/v4/resources/privacy-policy") ?: "https://www.maker.example/services/platform/v4/resources/privacy-policy" }?lang=$iso3Lang"
        )
    )
    val privacyUrlFlow = _privacyUrlFlow.asStateFlow()

    /**
     * Same rule as the privacy link, using terms_updated and terms_use_url.
     */
    private val _termsUrlFlow = MutableStateFlow(
        Terms(
            aboutRemoteConfigPrefs.sharedPreferences.getString(
                "terms_updated",
                "2021-04-13"
            ) ?: "2021-04-13",
            "${aboutRemoteConfigPrefs.sharedPreferences.getString("terms_use_url", "https://www.maker.example/services/platform/v4/resources/terms-of-use") ?: "https://www.maker.example/services/platform/v4/resources/terms-of-use" }?lang=$iso3Lang"
        )
    )
    val termsUrlFlow = _termsUrlFlow.asStateFlow()

    /**
     * This class only clears it; it is internal so module code can show it and fill the HTML.
     */
    internal val _acknowledgementsIsVisibleFlow = MutableStateFlow(false)
    val acknowledgementsIsVisibleFlow = _acknowledgementsIsVisibleFlow.asStateFlow()

    internal val _htmlAcknowledgementsFlow = MutableStateFlow("")
    val htmlAcknowledgementsFlow = _htmlAcknowledgementsFlow.asStateFlow()

    fun hideAcknowledgements() {
        _acknowledgementsIsVisibleFlow.value = false
    }

    // Refreshes the legal remote config if expired, then republishes the privacy and terms links
    fun syncLegal() {
        // viewModelScope cancels this work when the view model is cleared.
        viewModelScope.launch {
            // Preferences are reread only after this returns, so the links reflect whatever the
            // sync left stored.
            legalRemoteConfigSync.syncLegalIfExpired()

            _privacyUrlFlow.value = Privacy(
                aboutRemoteConfigPrefs.sharedPreferences.getString(
                    "privacy_updated",
                    "2021-04-06"
                ) ?: "2021-04-06",
                "${aboutRemoteConfigPrefs.sharedPreferences.getString("privacy_policy_url", "https://www.maker.example/services/platform/v4/resources/privacy-policy") ?: "https://www.maker.example/services/platform/v4/resources/privacy-policy" }?lang=$iso3Lang"
            )

            _termsUrlFlow.value = Terms(
                aboutRemoteConfigPrefs.sharedPreferences.getString(
                    "terms_updated",
                    "2021-04-13"
                ) ?: "2021-04-13",
                "${aboutRemoteConfigPrefs.sharedPreferences.getString("terms_use_url", "https://www.maker.example/services/platform/v4/resources/terms-of-use") ?: "https://www.maker.example/services/platform/v4/resources/terms-of-use" }?lang=$iso3Lang"
            )
        }
    }
}
