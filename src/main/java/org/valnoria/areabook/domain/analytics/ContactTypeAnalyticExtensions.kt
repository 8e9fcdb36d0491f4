/*
 * Maps a contact type to a readable analytics label; null falls to the else branch and gives
 * "Unknown".
 */
package org.valnoria.areabook.domain.analytics

import org.valnoria.areabook.data.dto.ContactType

fun ContactType?.getAnalyticDescription() = when(this) {
    ContactType.IN_PERSON -> "In person"
    ContactType.VIDEO_CALL -> "Video call"
    ContactType.PHONE -> "Phone call"
    ContactType.TEXT -> "Text"
    ContactType.EMAIL -> "Email"
    ContactType.SOCIAL_MEDIA -> "Social Media"
    ContactType.OTHER -> "Other"
    else -> "Unknown"
}
