/*
 * Sorts a referral time, held as epoch milliseconds, into three windows counted from the referral:
 * new for 12 hours, running out until 24 hours, and late after that. The icon, color and text
 * properties each re-read the clock through these checks, testing new before running out, and map
 * the window to a resource. The remaining helpers format the last attempt age, the attempt count
 * and the sent or received wording.
 */
package org.valnoria.areabook.core.ui.extensions

import androidx.annotation.DrawableRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import java.time.LocalDateTime
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.extensions.toDaysBetweenDateAndNow
import org.valnoria.areabook.core.extensions.toHoursBetweenDateAndNow
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.strings.toQuantityString
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

fun Long.isNewReferral() = isNewReferral(now = LocalDateTime.now().toMilliseconds())

fun Long.isTimeRunningOutReferral() = isTimeRunningOutReferral(now = LocalDateTime.now().toMilliseconds())

/**
 * True only while now is strictly before referral plus 12 hours, so a referral time in the future
 * also counts as new; an 08:00 referral stays new until just before 20:00.
 */
fun Long.isNewReferral(now: Long): Boolean {
    val referralDate = toLocalDateTime()
    val localDateTime = now.toLocalDateTime()

    return localDateTime.isBefore(referralDate.plusHours(12))
}

/**
 * Holds from referral plus 12 hours inclusive, through the isEqual check, up to plus 24 hours
 * exclusive; for an 08:00 referral it is true at 20:00 and false at 08:00 the next day.
 */
fun Long.isTimeRunningOutReferral(now: Long): Boolean {
    val referralDate = toLocalDateTime()
    val localDateTime = now.toLocalDateTime()

    return localDateTime.isBefore(referralDate.plusHours(24)) &&
        (localDateTime.minusHours(12).isAfter(referralDate) || localDateTime.minusHours(12).isEqual(referralDate))
}

@get:DrawableRes
val Long.contactWithinIcon: Int
    get() =
        if (isNewReferral() || isTimeRunningOutReferral()) {
            R.drawable.ic_clock_24dp
        } else {
            R.drawable.ic_lds_alert_24dp
        }

val Long.contactWithinIconColor: Color
    @Composable
    get() =
        when {
            isNewReferral() -> LocalExtendedColorScheme.current.success.color
            isTimeRunningOutReferral() -> LocalExtendedColorScheme.current.warning.color
            else -> MaterialTheme.colorScheme.error
        }

val Long.contactWithinText: String
    get() {
        val referralDate = toLocalDateTime()

        return when {
            isNewReferral() -> {
                // Hours are counted against the 24-hour deadline rather than the referral time,
                // with one added to the helper's result; the running-out branch computes the same
                // value.
                val hours = (referralDate.plusHours(24).toMilliseconds().toHoursBetweenDateAndNow() + 1).toInt()
                R.plurals.contact_within.toQuantityString(hours, hours)
            }

            isTimeRunningOutReferral() -> {
                val hours = (referralDate.plusHours(24).toMilliseconds().toHoursBetweenDateAndNow() + 1).toInt()
                R.plurals.contact_within.toQuantityString(hours, hours)
            }

            else -> {
                // Late referrals show whole days since the referral itself.
                val days = toDaysBetweenDateAndNow().toInt()
                R.plurals.contact_late.toQuantityString(days, days)
            }
        }
    }

val Long.contactWithinTextColor: Color
    @Composable
    get() =
        when {
            isNewReferral() -> LocalExtendedColorScheme.current.success.color
            isTimeRunningOutReferral() -> LocalExtendedColorScheme.current.warning.color
            else -> MaterialTheme.colorScheme.error
        }

val Long.lastAttemptText: String
    get() {
        val hoursAgo = this.toHoursBetweenDateAndNow()

        // Ages under 24 hours are shown in hours, otherwise in whole days.
        return if (hoursAgo < 24) {
            val hours = hoursAgo.toInt()
            R.plurals.last_attempt_hour_ago.toQuantityString(hours, hours)
        } else {
            val days = this.toDaysBetweenDateAndNow().toInt()
            R.plurals.last_attempt_day_ago.toQuantityString(days, days)
        }
    }

fun getReferralDateString(
    ownerStatus: PersonOwnerStatus?,
    referralDate: Long,
) = if (ownerStatus == PersonOwnerStatus.FOLLOWER) {
    referralSentDaysAgoString(referralDate)
} else {
    referralReceivedDaysAgoString(referralDate)
}

val Int?.totalContactAttemptsText: String?
    get() =
        this
            .takeIf { it != null && it != 0 }
            ?.let { R.plurals.total_contact_attempt.toQuantityString(it, it) }
