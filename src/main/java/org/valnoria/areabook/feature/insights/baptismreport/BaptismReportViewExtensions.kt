/*
 * Gives nullable baptism-form statuses a localized display label and an integer sort key, with
 * null standing for a form not yet submitted.
 */
package org.valnoria.areabook.feature.insights.baptismreport

import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.insights.R

val BaptismFormStatus?.displayName: String
    get() = when (this) {
        null -> R.string.not_submitted
        BaptismFormStatus.PENDING -> R.string.pending
        // A rejected form is labelled with the returned string.
        BaptismFormStatus.REJECTED -> R.string.returned
        BaptismFormStatus.SUCCESS -> R.string.success
    }.toResourceString()

val BaptismFormStatus?.sortOrder: Int
    get() = when (this) {
        // Ascending keys order forms as not submitted, pending, returned, then successful.
        null -> 0
        BaptismFormStatus.PENDING -> 10
        BaptismFormStatus.REJECTED -> 20
        BaptismFormStatus.SUCCESS -> 30
    }
