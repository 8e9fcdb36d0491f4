/*
 * Maps commitment statuses to the icons, colors and description strings that show them, with
 * CommitmentInfo extensions that delegate through getStatus(). Any status other than INVITED,
 * KEEPING or NOT_KEEPING falls to the else branch, which picks the unselected or not-invited
 * resource.
 */
package org.valnoria.areabook.view.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.commitments.CommitmentStatus

val CommitmentInfo.statusColorResId
    get() = getStatus().statusColorResId

val CommitmentInfo.filledStatusIconResId
    get() = getStatus().filledStatusIconResId

val CommitmentStatus.filledStatusIconResId: Int
    get() = when (this) {
        CommitmentStatus.INVITED -> R.drawable.ic_circle_half_filled_24dp
        CommitmentStatus.KEEPING -> R.drawable.ic_lds_checkmark_circle_selected_filled_24dp
        CommitmentStatus.NOT_KEEPING -> R.drawable.ic_cancel_circle_filled_24dp
        else -> R.drawable.ic_lds_checkmark_circle_unselected_24dp
    }

/**
 * Differs from the filled variant only for KEEPING and NOT_KEEPING; INVITED uses the same
 * half-filled icon in both.
 */
val CommitmentStatus.outlinedStatusIconResId: Int
    get() = when (this) {
        CommitmentStatus.INVITED -> R.drawable.ic_circle_half_filled_24dp
        CommitmentStatus.KEEPING -> R.drawable.ic_lds_checkmark_circle_selected_24dp
        CommitmentStatus.NOT_KEEPING -> R.drawable.ic_lds_cancel_24dp
        else -> R.drawable.ic_lds_checkmark_circle_unselected_24dp
    }

@StringRes
fun CommitmentStatus.getStatusDescriptionResId(noInviteCommitment: Boolean) : Int {
    // For a commitment with no invite step only KEEPING reads as completed; INVITED and
    // NOT_KEEPING both read as not completed.
    if (noInviteCommitment) {
        return when (this) {
            CommitmentStatus.KEEPING -> R.string.completed
            else -> R.string.not_completed
        }
    }
    else {
        return when (this) {
            CommitmentStatus.INVITED -> R.string.invited
            CommitmentStatus.KEEPING -> R.string.keeping
            CommitmentStatus.NOT_KEEPING -> R.string.not_keeping
            else -> R.string.not_invited
        }
    }
}

/**
 * Passes the status color resource id through toColorInt with the given context, returning a color
 * value rather than a resource id.
 */
fun CommitmentInfo.getStatusColor(context: Context): Int =
    statusColorResId.toColorInt(context)

@get:ColorRes
val CommitmentStatus.statusColorResId: Int
    get() = when (this) {
        CommitmentStatus.INVITED -> R.color.commitment_status_invited
        CommitmentStatus.KEEPING -> R.color.commitment_status_keeping
        CommitmentStatus.NOT_KEEPING -> R.color.commitment_status_not_keeping
        else -> R.color.commitment_status_not_invited
    }
