/*
 * Maps commitment statuses to icons, colors and display strings, and builds the subtitle lines for
 * a commitment row. CommitmentStatus drives the icons, the tint and the description resource ids.
 * CalculatedCommitmentStatus drives the container colors and the display names. The color getters
 * and getCommitmentSubtitles read theme values and string resources inside composition, so they
 * must be called from a composable. Dates are formatted with the global applicationContext, which
 * must be assigned before any subtitle with a date is built.
 */
package org.valnoria.areabook.core.ui.commitment

import android.text.format.DateUtils
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.commitments.CalculatedCommitmentStatus
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.extensions.formatDate
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

/**
 * Delegates to the status-level mapping, so a commitment and its bare status always resolve to the
 * same filled icon.
 */
val CommitmentInfo.filledStatusIconResId: Int
    get() = status.filledStatusIconResId

/**
 * getStatusColor matches five values with no else branch. The else here therefore only catches
 * NOT_INVITED.
 */
val CommitmentStatus.filledStatusIconResId: Int
    get() = when (this) {
        CommitmentStatus.KEEPING -> R.drawable.ic_lds_checkmark_circle_selected_filled_24dp
        CommitmentStatus.NOT_KEEPING -> R.drawable.ic_cancel_circle_filled_24dp
        CommitmentStatus.INVITED -> R.drawable.ic_circle_half_filled_24dp
        CommitmentStatus.NO_FOLLOW_UP_NEEDED -> R.drawable.ic_circle_24dp
        else -> R.drawable.ic_lds_checkmark_circle_unselected_24dp
    }

/**
 * This is the outlined variant of the filled mapping. Only KEEPING and NOT_KEEPING use different
 * drawables. INVITED, NO_FOLLOW_UP_NEEDED and the else case reuse the filled mapping's drawables.
 */
val CommitmentStatus.outlinedStatusIconResId: Int
    get() = when (this) {
        CommitmentStatus.KEEPING -> R.drawable.ic_lds_checkmark_circle_selected_24dp
        CommitmentStatus.NOT_KEEPING -> R.drawable.ic_lds_cancel_24dp
        CommitmentStatus.INVITED -> R.drawable.ic_circle_half_filled_24dp
        CommitmentStatus.NO_FOLLOW_UP_NEEDED -> R.drawable.ic_circle_24dp
        else -> R.drawable.ic_lds_checkmark_circle_unselected_24dp
    }

/**
 * Requests the date, the year and an abbreviated month through DateUtils flags. It reads
 * applicationContext, so that value must already be set.
 */
private fun formatCommitmentDate(date: LocalDate) = date.formatDate(
    applicationContext,
    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH
)

/**
 * Returns the lines in this order: invited date, then either a no-follow-up line or a keeping
 * line, then a planning line. Any of these can be missing, so the list may be empty.
 */
@Composable
fun getCommitmentSubtitles(commitment: CommitmentInfo): MutableList<String> {

    val subtitles = mutableListOf<String>()

    with (commitment) {
        // Not-invited commitments get no status lines but can still receive the planning line
        // below.
        if (isStatusNotInvited()) {
            // Leave subtitles empty
        } else {
            if (isInviteApplicable()) {
                // Skipped when invitedDate is null, so an invite without a date produces no
                // invited line.
                invitedDate?.toLocalDate()?.let { formatCommitmentDate(it) }?.let { invitedDate ->
                    subtitles += stringResource(R.string.extended_date_format, invitedDate)
                }

                if (isStatusNoFollowupNeeded()) {
                    // finishedDate is asserted non-null. A no-follow-up commitment without a
                    // finished date throws during composition.
                    subtitles += stringResource(R.string.no_follow_up_needed_with_date, formatCommitmentDate(finishedDate!!.toLocalDate()))
                } else {
                    // A null keptDate and a keptDate of 0L both mean no line is added. For
                    // example, 0L adds nothing, while a real timestamp adds the keeping or
                    // not_keeping string, then ": ", then the formatted date, with the string
                    // chosen by kept.
                    val keptDateValue = keptDate ?: 0L
                    if (keptDateValue != 0L) {
                        subtitles += stringResource(
                            if (kept) {
                                R.string.keeping
                            } else {
                                R.string.not_keeping
                            }
                        ) + ": " + formatCommitmentDate(keptDateValue.toLocalDate())
                    }
                }
            } else {
                // A commitment with no invite is shown as completed. With a null keptDate, today's
                // date is shown instead.
                subtitles += "${stringResource(R.string.completed)}: ${formatCommitmentDate(keptDate?.toLocalDate() ?: LocalDate.now())}"
            }
        }

        // Checked for every status, including not-invited, so a planned date always adds the final
        // line.
        if (plannedDate != null) {
            subtitles += R.string.planning_to_invite.toResourceString()
        }
    }

    return subtitles
}

/**
 * There is no else branch, so a new CalculatedCommitmentStatus must be added here, in
 * onContainerColor and in displayName. Keeping, NoFollowUpNeeded and Completed share the
 * success container.
 */
val CalculatedCommitmentStatus.containerColor: Color
    @Composable get() {
    return when (this) {
        CalculatedCommitmentStatus.NotInvited -> MaterialTheme.colorScheme.surface
        CalculatedCommitmentStatus.FollowUp -> LocalExtendedColorScheme.current.warning.colorContainer
        CalculatedCommitmentStatus.Keeping -> LocalExtendedColorScheme.current.success.colorContainer
        CalculatedCommitmentStatus.NotKeeping -> MaterialTheme.colorScheme.errorContainer
        CalculatedCommitmentStatus.NoFollowUpNeeded -> LocalExtendedColorScheme.current.success.colorContainer
        CalculatedCommitmentStatus.Completed -> LocalExtendedColorScheme.current.success.colorContainer
        CalculatedCommitmentStatus.HasPlans -> LocalExtendedColorScheme.current.info.colorContainer
        CalculatedCommitmentStatus.Invited -> LocalExtendedColorScheme.current.teaching.colorContainer
    }
}

/**
 * Each branch must match the container chosen in containerColor so text stays readable on it.
 */
val CalculatedCommitmentStatus.onContainerColor: Color
    @Composable get() {
    return when (this) {
        CalculatedCommitmentStatus.NotInvited -> MaterialTheme.colorScheme.onSurface
        CalculatedCommitmentStatus.FollowUp -> LocalExtendedColorScheme.current.warning.onColorContainer
        CalculatedCommitmentStatus.Keeping -> LocalExtendedColorScheme.current.success.onColorContainer
        CalculatedCommitmentStatus.NotKeeping -> MaterialTheme.colorScheme.onErrorContainer
        CalculatedCommitmentStatus.NoFollowUpNeeded -> LocalExtendedColorScheme.current.success.onColorContainer
        CalculatedCommitmentStatus.Completed -> LocalExtendedColorScheme.current.success.onColorContainer
        CalculatedCommitmentStatus.HasPlans -> LocalExtendedColorScheme.current.info.onColorContainer
        CalculatedCommitmentStatus.Invited -> LocalExtendedColorScheme.current.teaching.onColorContainer
    }
}

/**
 * The getter is not composable, so toResourceString must resolve strings outside composition. A
 * new CalculatedCommitmentStatus value breaks compilation here until a branch is added.
 */
val CalculatedCommitmentStatus.displayName: String
    get() = when (this) {
        CalculatedCommitmentStatus.NotInvited -> R.string.not_invited
        CalculatedCommitmentStatus.FollowUp -> R.string.follow_up
        CalculatedCommitmentStatus.Keeping -> R.string.keeping
        CalculatedCommitmentStatus.NotKeeping -> R.string.not_keeping
        CalculatedCommitmentStatus.NoFollowUpNeeded -> R.string.no_follow_up_needed
        CalculatedCommitmentStatus.Completed -> R.string.completed
        CalculatedCommitmentStatus.HasPlans -> R.string.has_plans
        CalculatedCommitmentStatus.Invited -> R.string.invited
    }.toResourceString()

/**
 * There is no else branch, so a new CommitmentStatus value breaks compilation here. For
 * NO_FOLLOW_UP_NEEDED, the NEW_WEEKLY_PLANNING flag picks the success color when enabled and the
 * info color otherwise.
 */
@Composable
fun CommitmentStatus.getStatusColor() = when (this) {
    CommitmentStatus.KEEPING -> LocalExtendedColorScheme.current.success.color
    CommitmentStatus.NOT_KEEPING -> MaterialTheme.colorScheme.error
    CommitmentStatus.INVITED -> LocalExtendedColorScheme.current.warning.color
    CommitmentStatus.NO_FOLLOW_UP_NEEDED -> if (Feature.NEW_WEEKLY_PLANNING.isEnabled()) LocalExtendedColorScheme.current.success.color else LocalExtendedColorScheme.current.info.color
    CommitmentStatus.NOT_INVITED -> MaterialTheme.colorScheme.outline
}

/**
 * Returns a string resource id, not text. When noInviteCommitment is true there are only two
 * outcomes: KEEPING gives completed and every other status gives not_completed. Otherwise the else
 * branch covers NOT_INVITED.
 */
fun CommitmentStatus.getStatusDescriptionResId(noInviteCommitment: Boolean) = when {
    noInviteCommitment -> when (this) {
        CommitmentStatus.KEEPING -> R.string.completed
        else -> R.string.not_completed
    }
    else -> when (this) {
        CommitmentStatus.KEEPING -> R.string.keeping
        CommitmentStatus.NOT_KEEPING -> R.string.not_keeping
        CommitmentStatus.INVITED -> R.string.invited
        CommitmentStatus.NO_FOLLOW_UP_NEEDED -> R.string.no_follow_up_needed
        else -> R.string.not_invited
    }
}
