/*
 * Turns a referral's time, stored as a Long, into the text, colors and icon that show how urgently
 * the person must be contacted. Every display function checks the same windows in the same order:
 * new for the first 12 hours, running out from 12 to 24 hours, then overdue. In the overdue case a
 * nice flag swaps the late wording or red color for a neutral one. The two window checks have
 * overloads that take a fixed now value, while the no-argument forms read the clock.
 */
package org.valnoria.areabook.view.uncontacted.referrals

import android.content.Context
import java.time.LocalDateTime
import org.valnoria.areabook.R
import org.valnoria.areabook.core.extensions.toHoursBetweenDateAndNow
import org.valnoria.areabook.core.extensions.toDaysBetweenDateAndNow
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toQuantityString
import org.valnoria.areabook.view.util.toResourceString

fun Long.getContactWithinText(showNiceText: Boolean): String {
    val referralDateTime = this.toLocalDateTime()
    return if (this.isNewReferral()) {
        // Both windows count toward the 24-hour deadline, not the 12-hour mark, and add one to
        // that hour count. The same number picks the plural form and fills the text. For example,
        // a referral at 10:00 checked at 15:00 uses the count toward 10:00 the next day, plus one.
        val hoursLeft = referralDateTime.plusHours(24).toMilliseconds().toHoursBetweenDateAndNow() + 1
        R.plurals.contact_within.toQuantityString(hoursLeft.toInt(), hoursLeft.toInt())
    } else if (this.isTimeRunningOutReferral()) {
        val hoursLeft = referralDateTime.plusHours(24).toMilliseconds().toHoursBetweenDateAndNow() + 1
        R.plurals.contact_within.toQuantityString(hoursLeft.toInt(), hoursLeft.toInt())
    } else if (showNiceText) {
        R.string.contact_now.toResourceString()
    } else {
        // Past 24 hours without the nice flag, the late text uses a day count measured from the
        // referral time itself.
        val daysLate = this.toDaysBetweenDateAndNow()
        R.plurals.contact_late.toQuantityString(daysLate.toInt(), daysLate.toInt())
    }
}

fun Long.getContactWithinTextColor(context: Context, beNice: Boolean): Int {
    return if (this.isNewReferral()) {
        R.color.success.toColorInt(context)
    } else if (this.isTimeRunningOutReferral()) {
        R.color.warning.toColorInt(context)
    } else if (beNice) {
        R.color.tiny_text.toColorInt(context)
    } else {
        R.color.error.toColorInt(context)
    }
}

fun Long.getContactWithinIconColor(context: Context, beNice: Boolean): Int {
    return if (this.isNewReferral()) {
        R.color.success.toColorInt(context)
    } else if (this.isTimeRunningOutReferral()) {
        R.color.warning.toColorInt(context)
    } else if (beNice) {
        R.color.default_icon.toColorInt(context)
    } else {
        R.color.error.toColorInt(context)
    }
}

fun Long.getContactWithinIcon(): Int {
    // The clock icon shows anywhere inside the 24-hour window, and the alert icon once it has
    // passed.
    return if (this.isNewReferral() || this.isTimeRunningOutReferral()) {
        R.drawable.ic_clock_24dp
    } else {
        R.drawable.ic_lds_alert_24dp
    }
}

fun Long.isNewReferral(): Boolean {
    // Reads the clock once and passes it to the overload, which is the one to call with a fixed
    // time.
    return this.isNewReferral(LocalDateTime.now().toMilliseconds())
}

// A referral is new during its first 12 hours
fun Long.isNewReferral(now: Long): Boolean {
    return now.toLocalDateTime().isBefore(this.toLocalDateTime().plusHours(12))
}

fun Long.isTimeRunningOutReferral(): Boolean {
    return this.isTimeRunningOutReferral(LocalDateTime.now().toMilliseconds())
}

// Time is running out from 12 hours after the referral until 24 hours after it
fun Long.isTimeRunningOutReferral(now: Long): Boolean {
    val referralDateTime = this.toLocalDateTime()
    val nowDateTime = now.toLocalDateTime()
    // The 12-hour mark counts as running out, because isNewReferral uses a strict isBefore. The
    // 24-hour mark counts as neither, so callers fall through to their late or nice branch. For
    // example, a referral at 10:00 is running out at 22:00 and at 09:59 the next day, but not at
    // 10:00.
    return nowDateTime.isBefore(referralDateTime.plusHours(24)) && (nowDateTime.minusHours(12).isAfter(referralDateTime) || nowDateTime.minusHours(12).isEqual(referralDateTime))
}
