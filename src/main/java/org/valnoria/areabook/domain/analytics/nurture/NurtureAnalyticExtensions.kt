/*
 * Turns a nurture message type into the label used in analytic events by looking up its numeric id
 * among the known types.
 */
package org.valnoria.areabook.domain.analytics.nurture

import org.valnoria.areabook.data.dto.nurture.KnownNurtureMessageType
import org.valnoria.areabook.data.entities.NurtureMessageType

fun NurtureMessageType.getAnalyticDescription() : String {
    // The when has no else branch, so it must cover null and every known type; a new known type
    // will not compile until it gets a label here.
    return when (KnownNurtureMessageType.fromTypeId(this.id)) {
        // An id the lookup does not recognise still gets a label with the raw id, for example 42
        // becomes "Unknown Type ID: 42".
        null -> "Unknown Type ID: ${this.id}"
        KnownNurtureMessageType.Become -> "Become"
        KnownNurtureMessageType.DailyVerse -> "Daily Verse"
        KnownNurtureMessageType.Inspire -> "Inspire"
        KnownNurtureMessageType.Prayer -> "Prayer"
        KnownNurtureMessageType.WalkWithChrist -> "Walk with Christ"
        KnownNurtureMessageType.LocalEvent -> "Local Event"
        KnownNurtureMessageType.SeasonalEvent -> "Seasonal Event"
        KnownNurtureMessageType.Transition -> "Transition"
        KnownNurtureMessageType.BookOfMormon -> "Book of Mormon"
        KnownNurtureMessageType.Church -> "Church"
    }
}
