/*
 * Gives each ContactType a display name, a sort rank, and filled and outlined icons through four
 * extension properties. Each property is a when over the same eight constants with no else branch.
 * All four must therefore be updated together when a constant is added. Nothing is cached: each
 * read evaluates its when again.
 */
package org.valnoria.areabook.core.ui.event

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.outlined.Chat
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material.icons.outlined.Sms
import androidx.compose.material.icons.outlined.Videocam
import androidx.compose.ui.graphics.vector.ImageVector
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * Each read resolves a string resource through toResourceString, so callers get freshly resolved
 * text rather than a stored value.
 */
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
            // Sorting by this rank gives IN_PERSON, PHONE, TEXT, EMAIL, SOCIAL_MEDIA, VIDEO_CALL,
            // OTHER, WHATSAPP; for example, EMAIL (4) comes after TEXT (3). A new rank should stay
            // distinct from the others, or the order between the two tied types falls to the sort
            // algorithm.
            ContactType.EMAIL -> 4
            ContactType.PHONE -> 2
            ContactType.TEXT -> 3
            ContactType.IN_PERSON -> 1
            ContactType.SOCIAL_MEDIA -> 5
            ContactType.VIDEO_CALL -> 6
            ContactType.OTHER -> 7
            ContactType.WHATSAPP -> 8
        }

/** The contact type's icon, filled (event rows, the edit and read-only screens). */
val ContactType.filledImageVector: ImageVector
    get() =
        when (this) {
            // Filled and outlined icons use the same glyph name for every type, so a type looks
            // alike in both styles. WHATSAPP uses the generic Chat glyph, and OTHER uses
            // MoreHoriz.
            ContactType.EMAIL -> Icons.Filled.Email
            ContactType.PHONE -> Icons.Filled.Phone
            ContactType.TEXT -> Icons.Filled.Sms
            ContactType.IN_PERSON -> Icons.Filled.Person
            ContactType.SOCIAL_MEDIA -> Icons.Filled.Forum
            ContactType.VIDEO_CALL -> Icons.Filled.Videocam
            ContactType.OTHER -> Icons.Filled.MoreHoriz
            ContactType.WHATSAPP -> Icons.Filled.Chat
        }

/** The contact type's icon, outlined (the person timeline). */
val ContactType.outlinedImageVector: ImageVector
    get() =
        when (this) {
            // Keep this in step with filledImageVector. Each constant maps to the outlined variant
            // of the glyph used there.
            ContactType.EMAIL -> Icons.Outlined.Email
            ContactType.PHONE -> Icons.Outlined.Phone
            ContactType.TEXT -> Icons.Outlined.Sms
            ContactType.IN_PERSON -> Icons.Outlined.Person
            ContactType.SOCIAL_MEDIA -> Icons.Outlined.Forum
            ContactType.VIDEO_CALL -> Icons.Outlined.Videocam
            ContactType.OTHER -> Icons.Outlined.MoreHoriz
            ContactType.WHATSAPP -> Icons.Outlined.Chat
        }
