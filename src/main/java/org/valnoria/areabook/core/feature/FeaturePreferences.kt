/*
 * Persists each flag's on/off value and the timestamp given with it through BasePreferences. Each
 * is stored under a prefixed flag key, so "smart_sort" is kept as "feature_smart_sort" with its
 * timestamp as "feature_timestamp_smart_sort".
 */
package org.valnoria.areabook.core.feature

import android.content.SharedPreferences
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

private const val FEATURE_PREFIX = "feature_"
private const val FEATURE_TIMESTAMP_PREFIX = "feature_timestamp_"

class FeaturePreferences(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil,
) : BasePreferences<FeaturePreferences>(sharedPreferences, encryptUtil) {

    fun getFeatureEnabledTimestamp(key: String): Long? = getLong(FEATURE_TIMESTAMP_PREFIX + key)

    /**
     * PreferenceFeatureProvider treats a null result here as a flag that was never set.
     */
    fun isFeatureEnabled(key: String): Boolean? = getBoolean(FEATURE_PREFIX + key)

    fun removeAllFeaturePreferences() {
        // "feature_timestamp_" also starts with "feature_", so this filter collects both the
        // values and the timestamps, and a reset clears both.
        val featureKeys = sharedPreferences.all.keys
            .filter { it.startsWith(FEATURE_PREFIX) }
        featureKeys.forEach { remove(it) }
        // Persist once, only when something was removed
        if (featureKeys.isNotEmpty()) {
            store()
        }
    }

    fun setFeatureEnabled(
        key: String,
        checked: Boolean,
    ) {
        setBoolean(FEATURE_PREFIX + key, checked)
    }

    fun setFeatureEnabledTimestamp(key: String, timestamp: Long?) {
        setLong(FEATURE_TIMESTAMP_PREFIX + key, timestamp)
    }
}
