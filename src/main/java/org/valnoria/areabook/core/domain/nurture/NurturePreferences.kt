/*
 * Keeps two typed values in shared preferences through the base class: the text of the last
 * nurture share date and an integer count for that date.
 */
package org.valnoria.areabook.core.domain.nurture

import android.content.SharedPreferences
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

private const val NURTURE_LAST_SHARED_DATE = "nurture_last_shared_date"
private const val NURTURE_NUM_SHARED_ON_LAST_SHARED_DATE = "nurture_num_shared_on_last_shared_date"

class NurturePreferences(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil,
): BasePreferences<NurturePreferences>(sharedPreferences, encryptUtil) {

    var nurtureLastSharedDate: String?
        get() = getString(NURTURE_LAST_SHARED_DATE)
        set(value) {
            // A null value is passed straight to setString; the shown code does not filter it out.
            setString(NURTURE_LAST_SHARED_DATE, value)
        }

    /**
     * The key name links this count to the date kept in nurtureLastSharedDate, so the two are read
     * as a pair.
     */
    var nurtureNumSharedOnLastShareDate: Int?
        get() = getInteger(NURTURE_NUM_SHARED_ON_LAST_SHARED_DATE)
        set(value) {
            setInteger(NURTURE_NUM_SHARED_ON_LAST_SHARED_DATE, value)
        }

}
