/*
 * Refreshes stored legal-document settings in two stages on the IO dispatcher. First it fetches a
 * master config and stores the legal config address from it, then it fetches the legal config from
 * the stored address and saves each field. Each stage runs only if its own connectivity check
 * passes, and a stage's failure is logged and swallowed, so stage two still runs. Both stages
 * share the AboutRemoteConfigPrefsUtil preferences, and the order matters because stage two reads
 * the key that stage one writes.
 */
package org.valnoria.mobile.about.remoteconfig.legal

import android.app.Application
import androidx.core.content.edit
import co.touchlab.kermit.Logger
import org.valnoria.mobile.about.ux.about.AboutRemoteConfigPrefsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.mobile.about.remoteconfig.AbstractRemoteConfigSync
import org.valnoria.mobile.about.remoteconfig.about.AboutRemoteConfig
import org.valnoria.mobile.about.remoteconfig.about.AboutRemoteConfigDto

/**
 * The application context goes to the base class; the unqualified isConnected and requestConfig
 * calls in stage two come from there.
 */
class LegalRemoteConfigSync(context: Application) : AbstractRemoteConfigSync(context.applicationContext) {

    /**
     * Supplies the connectivity check, the request call and the preferences that stage one uses.
     */
    private val aboutRemoteConfig = AboutRemoteConfig(context)
    /**
     * Holds the legal keys: they are read as fallbacks and written back after each sync.
     */
    private val aboutRemoteConfigPrefs = AboutRemoteConfigPrefsUtil(context)

    /**
     * A null field falls back to the stored value, then to a built-in default, and is written
     * back, so a partial response never clears earlier values; e.g. a response with only
     * termsUpdated rewrites the other four keys unchanged.
     */
    private fun saveRemoteConfigResult(requestResult: LegalRemoteConfigDto) {
        // The second elvis is needed because getString is typed as nullable even when given a
        // non-null default.
        val privacyPolicyUrl = requestResult.privacyPolicyUrl
            ?: aboutRemoteConfigPrefs.sharedPreferences.getString(
                "privacy_policy_url",
                "https://www.legal.example/services/platform/v4/resources/privacy-policy"
            )
            ?: "https://www.legal.example/services/platform/v4/resources/privacy-policy"
        aboutRemoteConfigPrefs.sharedPreferences.edit { putString("privacy_policy_url", privacyPolicyUrl) }

        val privacyUpdated = requestResult.privacyUpdated
            ?: aboutRemoteConfigPrefs.sharedPreferences.getString(
                "privacy_updated",
                "2021-04-06"
            )
            ?: "2021-04-06"
        aboutRemoteConfigPrefs.sharedPreferences.edit { putString("privacy_updated", privacyUpdated) }

        val termsOfUseUrl = requestResult.termsOfUseUrl
            ?: aboutRemoteConfigPrefs.sharedPreferences.getString(
                "terms_use_url",
                "https://www.legal.example/services/platform/v4/resources/terms-of-use"
            )
            ?: "https://www.legal.example/services/platform/v4/resources/terms-of-use"
        aboutRemoteConfigPrefs.sharedPreferences.edit { putString("terms_use_url", termsOfUseUrl) }

        val termsUpdated = requestResult.termsUpdated
            ?: aboutRemoteConfigPrefs.sharedPreferences.getString(
                "terms_updated",
                "2021-04-13"
            )
            ?: "2021-04-13"
        aboutRemoteConfigPrefs.sharedPreferences.edit { putString("terms_updated", termsUpdated) }

        // getInt returns a non-null Int, so one fallback is enough; the default applies only when
        // the key was never stored.
        val copyrightYear = requestResult.copyrightYear
            ?: aboutRemoteConfigPrefs.sharedPreferences.getInt(
                "copyright_year",
                DefaultLegalConfiguration.COPYRIGHT_YEAR
            )
        aboutRemoteConfigPrefs.sharedPreferences.edit { putInt("copyright_year", copyrightYear) }
    }

    /**
     * Fetch and parse failures inside each try are logged, not thrown to the caller.
     */
    suspend fun syncLegalIfExpired() = withContext(Dispatchers.IO) {
        if (aboutRemoteConfig.isConnected()) {
            Logger.d("Starting sync for about remote config")
            try {
                // The master config address can itself be overridden through preferences.
                val masterRemoteConfigUrl = aboutRemoteConfig.aboutRemoteConfigPrefs.sharedPreferences.getString(
                    "about_master_remote_config_url",
                    "https://cdn.example/mobile/config/android/v1/about.json"
                ) ?: "https://cdn.example/mobile/config/android/v1/about.json"
                // A null result becomes an IllegalStateException via error(), so it reaches the
                // same catch as network errors.
                aboutRemoteConfig.requestConfig(masterRemoteConfigUrl, AboutRemoteConfigDto.serializer())?.let { requestResult ->
                    val legalRemoteConfigUrl = requestResult.legalRemoteConfigUrl
                        ?: aboutRemoteConfigPrefs.sharedPreferences.getString(
                            "legal_remote_config_url",
                            "https://cdn.example/mobile/Config/legal/v2/legal.json"
                        )
                        ?: "https://cdn.example/mobile/Config/legal/v2/legal.json"
                    // Written even when the master omits the field, so the stage-two read below
                    // sees the same value.
                    aboutRemoteConfigPrefs.sharedPreferences.edit {
                        putString("legal_remote_config_url", legalRemoteConfigUrl)
                    }
                    Logger.d("Finished syncing about remote config")
                } ?: run {
                    error("Unable to find or parse the required configuration")
                }
            } catch (e: Exception) {
                Logger.d(e) { "Unable to refresh about remote config" }
            }
        } else {
            Logger.d("About sync skipped")
        }

        // Runs whether stage one succeeded or not, reusing the last stored legal address or the
        // default.
        if (isConnected()) {
            Logger.d("Starting sync for legal remote config...")
            try {
                requestConfig(
                    aboutRemoteConfigPrefs.sharedPreferences.getString(
                        "legal_remote_config_url",
                        "https://cdn.example/mobile/Config/legal/v2/legal.json"
                    ) ?: "https://cdn.example/mobile/Config/legal/v2/legal.json",
                    LegalRemoteConfigDto.serializer()
                )?.let { requestResult ->
                    saveRemoteConfigResult(requestResult)
                    Logger.d("Finished syncing legal remote config")
                } ?: run {
                    error("Unable to find or parse the required configuration")
                }
            } catch (e: Exception) {
                // On a fetch or parse failure, saveRemoteConfigResult is skipped and the stored
                // legal fields stay as they were.
                Logger.e(e) { "Unable to refresh legal remote config" }
            }
        } else {
            Logger.d("Legal sync skipped")
        }
    }
}
