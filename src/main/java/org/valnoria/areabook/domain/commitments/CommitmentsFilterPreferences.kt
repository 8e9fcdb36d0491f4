/*
 * Stores four commitment-filter checkbox flags, each under its own fixed key, through the
 * inherited getBoolean and setBoolean helpers of BasePreferences. The properties are nullable, so
 * callers such as CommitmentsFilterService decide what an unset flag means.
 */
package org.valnoria.areabook.domain.commitments

import android.content.SharedPreferences
import javax.inject.Inject
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * Each key is private and used by exactly one property below, so renaming a key only changes where
 * that one flag is read and written.
 */
private const val COMMITMENTS_FILTER_NOT_INVITED = "commitments_filter_not_invited"
private const val COMMITMENTS_FILTER_NOT_KEEPING = "commitments_filter_not_keeping"
private const val COMMITMENTS_FILTER_INVITED = "commitments_filter_invited"
private const val COMMITMENTS_FILTER_KEEPING = "commitments_filter_keeping"

class CommitmentsFilterPreferences @Inject constructor(sharedPreferences: SharedPreferences, encryptUtil: EncryptUtil):
    BasePreferences<CommitmentsFilterPreferences>(sharedPreferences, encryptUtil) {

        /**
         * Reads and writes go straight through to the preferences on every access, with no cached
         * copy in this class.
         */
        var isNotInvitedChecked: Boolean?
            get() = getBoolean(COMMITMENTS_FILTER_NOT_INVITED)
            set(checked) = setBoolean(COMMITMENTS_FILTER_NOT_INVITED, checked)

        var isNotKeepingChecked: Boolean?
            get() = getBoolean(COMMITMENTS_FILTER_NOT_KEEPING)
            set(checked) = setBoolean(COMMITMENTS_FILTER_NOT_KEEPING, checked)

        var isInvitedChecked: Boolean?
            get() = getBoolean(COMMITMENTS_FILTER_INVITED)
            set(checked) = setBoolean(COMMITMENTS_FILTER_INVITED, checked)

        var isKeepingChecked: Boolean?
            get() = getBoolean(COMMITMENTS_FILTER_KEEPING)
            set(checked) = setBoolean(COMMITMENTS_FILTER_KEEPING, checked)
}
