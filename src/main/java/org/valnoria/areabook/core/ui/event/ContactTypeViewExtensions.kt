package org.valnoria.areabook.core.ui.event

import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

val ContactType.displayName: String
    get() =
        when (this) {
            ContactType.EMAIL -> R.string.email.toResourceString()
            ContactType.PHONE -> R.string.phone.toResourceString()
            ContactType.TEXT -> R.string.text.toResourceString()
            ContactType.IN_PERSON -> R.string.in_person.toResourceString()
            ContactType.SOCIAL_MEDIA -> R.string.social_media.toResourceString()
            ContactType.VIDEO_CALL -> R.string.video_call.toResourceString()
            ContactType.OTHER -> R.string.other.toResourceString()
            ContactType.WHATSAPP -> R.string.whatsapp.toResourceString()
        }

/**
 * Ascending ranks put in-person first; OTHER and WHATSAPP (added after the older list) come last.
 * Ranks are distinct, and a new ContactType must be given a rank here to compile.
 */
val ContactType.sortOrder: Int
    get() =
        when (this) {
            ContactType.EMAIL -> 4
            ContactType.PHONE -> 2
            ContactType.TEXT -> 3
            ContactType.IN_PERSON -> 1
            ContactType.SOCIAL_MEDIA -> 5
            ContactType.VIDEO_CALL -> 6
            ContactType.OTHER -> 7
            ContactType.WHATSAPP -> 8
        }
