/*
 * Stores the daily nurture-share tally as two preference entries, a date string and a count for
 * that date. All reads and writes go through the BasePreferences string and integer helpers, built
 * on the injected SharedPreferences and EncryptUtil.
 */
package org.valnoria.areabook.domain.nurture

import android.content.SharedPreferences
import javax.inject.Inject
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

class NurturePreferences @Inject constructor(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil,
) : BasePreferences<NurturePreferences>(
    sharedPreferences,
    encryptUtil,
) {
    /**
     * Kept as text, and NurtureService writes and parses it as an ISO local date.
     */
    var nurtureLastSharedDate: String?
        get() = getString(NURTURE_LAST_SHARED_DATE)
        set(value) = setString(NURTURE_LAST_SHARED_DATE, value)

    /**
     * Count belonging to the date above; it is null when never stored, and NurtureService reads
     * that as zero.
     */
    var nurtureNumSharedOnLastShareDate: Int?
        get() = getInteger(NURTURE_NUM_SHARED_ON_LAST_SHARED_DATE)
        set(value) = setInteger(NURTURE_NUM_SHARED_ON_LAST_SHARED_DATE, value)
}

private const val NURTURE_LAST_SHARED_DATE = "nurture_last_shared_date"

private const val NURTURE_NUM_SHARED_ON_LAST_SHARED_DATE = "nurture_num_shared_on_last_shared_date"
