/*
 * Maps a nullable ContactType to its analytics label; null reaches the else branch and is reported
 * as "Unknown".
 */
package org.valnoria.areabook.core.analytics

import org.valnoria.areabook.core.data.dto.ContactType

fun ContactType?.getAnalyticDescription(): String {
    return when (this) {
        ContactType.EMAIL -> "Email"
        ContactType.PHONE -> "Phone call"
        ContactType.TEXT -> "Text"
        ContactType.IN_PERSON -> "In person"
        ContactType.SOCIAL_MEDIA -> "Social Media"
        ContactType.VIDEO_CALL -> "Video call"
        ContactType.OTHER -> "Other"
        ContactType.WHATSAPP -> "WhatsApp"
        else -> "Unknown"
    }
}

val ContactType?.analyticDescription: String
    @JvmName("analyticDescriptionOf") get() = getAnalyticDescription()
