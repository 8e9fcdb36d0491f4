/*
 * Persists the five commitment-status filter checkboxes as nullable booleans, each under its own
 * preference key, through getBoolean and setBoolean from BasePreferences. The properties hold no
 * state of their own: every read and write goes straight to the stored value.
 * CommitmentsFilterService wraps these properties and turns null into true.
 */
package org.valnoria.areabook.core.domain.commitments

import android.content.SharedPreferences

import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * These key strings name the stored values, so renaming one cuts off any filter choice already
 * saved under the old key.
 */
private const val COMMITMENTS_FILTER_INVITED = "commitments_filter_invited"

private const val COMMITMENTS_FILTER_KEEPING = "commitments_filter_keeping"

private const val COMMITMENTS_FILTER_NO_FOLLOW_UP_NEEDED = "commitments_filter_no_follow_up_needed"

private const val COMMITMENTS_FILTER_NOT_INVITED = "commitments_filter_not_invited"

private const val COMMITMENTS_FILTER_NOT_KEEPING = "commitments_filter_not_keeping"

class CommitmentsFilterPreferences(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil,
) : BasePreferences<CommitmentsFilterPreferences>(sharedPreferences, encryptUtil) {
    /**
     * The type is nullable, so a flag never written can be told apart from one stored as false,
     * and the setter also accepts null.
     */
    var isInvitedChecked: Boolean?
        get() = getBoolean(COMMITMENTS_FILTER_INVITED)
        set(checked) {
            setBoolean(COMMITMENTS_FILTER_INVITED, checked)
        }

    var isKeepingChecked: Boolean?
        get() = getBoolean(COMMITMENTS_FILTER_KEEPING)
        set(checked) {
            setBoolean(COMMITMENTS_FILTER_KEEPING, checked)
        }

    var isNoFollowupNeededChecked: Boolean?
        get() = getBoolean(COMMITMENTS_FILTER_NO_FOLLOW_UP_NEEDED)
        set(checked) {
            setBoolean(COMMITMENTS_FILTER_NO_FOLLOW_UP_NEEDED, checked)
        }

    var isNotInvitedChecked: Boolean?
        get() = getBoolean(COMMITMENTS_FILTER_NOT_INVITED)
        set(checked) {
            setBoolean(COMMITMENTS_FILTER_NOT_INVITED, checked)
        }

    var isNotKeepingChecked: Boolean?
        get() = getBoolean(COMMITMENTS_FILTER_NOT_KEEPING)
        set(checked) {
            setBoolean(COMMITMENTS_FILTER_NOT_KEEPING, checked)
        }
}
