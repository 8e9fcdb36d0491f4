/*
 * Stores per-feature on/off flags in shared preferences and puts a shared prefix on every key, so
 * the flags can be found and cleared as a group. A null read means the flag was never written.
 */
package org.valnoria.areabook.domain.feature

import android.content.SharedPreferences
import javax.inject.Inject
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

private const val FEATURE_PREFIX = "feature_"

class FeaturePreferences @Inject constructor(
    sharedPreferences: SharedPreferences, encryptUtil: EncryptUtil
) : BasePreferences<FeaturePreferences>(sharedPreferences, encryptUtil) {

    fun isFeatureEnabled(key: String): Boolean? {
        return getBoolean("$FEATURE_PREFIX$key")
    }

    fun setFeatureEnabled(key: String, checked: Boolean) {
        setBoolean("$FEATURE_PREFIX$key", checked)
    }

    fun removeAllFeaturePreferences() {
        // The store call is skipped when no prefixed key exists, so clearing when there are no
        // flags writes nothing.
        var foundAtLeastOne = false
        sharedPreferences.all.keys.forEach {
            if (it.startsWith(FEATURE_PREFIX)) {
                remove(it)
                foundAtLeastOne = true
            }
        }

        if (foundAtLeastOne) {
            store()
        }
    }
}
