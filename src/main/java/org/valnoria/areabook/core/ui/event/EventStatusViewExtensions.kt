/*
 * Maps each event verification status to display attributes: colors, drawable resource IDs,
 * Material vector icons and text labels. There are two views of a status. The event-level view
 * (getStatusColor, both drawable sets, eventStatusDisplayName) folds the seven statuses into three
 * groups: happened, missed and unreported. The contact-level view (getContactStatusDisplayName,
 * getContactStatusColor, contactStatusImageVector) keeps finer distinctions. The functions share
 * no state and can be called in any order, but the two color functions read theme values and so
 * run only during composition.
 */
package org.valnoria.areabook.core.ui.event

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material.icons.outlined.Pending
import androidx.compose.material.icons.outlined.RemoveCircleOutline
import androidx.compose.material.icons.rounded.ConnectWithoutContact
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Composable
fun EventVerifyStatus.getStatusColor() =
    when (this) {
        EventVerifyStatus.ContactedOrTaught -> LocalExtendedColorScheme.current.success.color
        EventVerifyStatus.MissedUnknown -> MaterialTheme.colorScheme.error
        EventVerifyStatus.MissedAttempted -> MaterialTheme.colorScheme.error
        EventVerifyStatus.MissedNotAttempted -> MaterialTheme.colorScheme.error
        // AwaitingResponse is red here, but getContactStatusColor gives it the info color, so a
        // change to one mapping does not carry over to the other.
        EventVerifyStatus.AwaitingResponse -> MaterialTheme.colorScheme.error
        EventVerifyStatus.Communicating -> LocalExtendedColorScheme.current.success.color
        EventVerifyStatus.Unreported -> LocalExtendedColorScheme.current.warning.color
    }

/**
 * Uses the same three groups as getStatusColor, so an icon and its color always agree. The when
 * has no else branch, so a new status fails compilation until it gets a branch here.
 */
val EventVerifyStatus.outlinedStatusIconResId: Int
    get() = when (this) {
        EventVerifyStatus.ContactedOrTaught -> R.drawable.ic_lds_checkmark_circle_selected_24dp
        EventVerifyStatus.MissedUnknown -> R.drawable.ic_lds_cancel_24dp
        EventVerifyStatus.MissedAttempted -> R.drawable.ic_lds_cancel_24dp
        EventVerifyStatus.MissedNotAttempted -> R.drawable.ic_lds_cancel_24dp
        EventVerifyStatus.AwaitingResponse -> R.drawable.ic_lds_cancel_24dp
        EventVerifyStatus.Communicating -> R.drawable.ic_lds_checkmark_circle_selected_24dp
        EventVerifyStatus.Unreported -> R.drawable.ic_warning_error_not_filled_24dp
     }

/**
 * Filled counterpart of outlinedStatusIconResId, with the same grouping, so switching between the
 * outlined and filled style never changes which group a status shows as.
 */
val EventVerifyStatus.filledStatusIconResId: Int
    get() = when (this) {
         EventVerifyStatus.ContactedOrTaught -> R.drawable.ic_lds_checkmark_circle_selected_filled_24dp
         EventVerifyStatus.MissedUnknown -> R.drawable.ic_cancel_circle_filled_24dp
         EventVerifyStatus.MissedAttempted -> R.drawable.ic_cancel_circle_filled_24dp
         EventVerifyStatus.MissedNotAttempted -> R.drawable.ic_cancel_circle_filled_24dp
         EventVerifyStatus.AwaitingResponse -> R.drawable.ic_cancel_circle_filled_24dp
         EventVerifyStatus.Communicating -> R.drawable.ic_lds_checkmark_circle_selected_filled_24dp
         EventVerifyStatus.Unreported -> R.drawable.ic_lds_alert_24dp
     }

/**
 * Communicating reads as happened and AwaitingResponse as missed, matching the color and icon
 * groups above.
 */
val EventVerifyStatus.eventStatusDisplayName: String
    get() = when (this) {
        EventVerifyStatus.ContactedOrTaught -> R.string.happened.toResourceString()
        EventVerifyStatus.MissedUnknown -> R.string.missed.toResourceString()
        EventVerifyStatus.MissedAttempted -> R.string.missed.toResourceString()
        EventVerifyStatus.MissedNotAttempted -> R.string.missed.toResourceString()
        EventVerifyStatus.AwaitingResponse -> R.string.missed.toResourceString()
        EventVerifyStatus.Communicating -> R.string.happened.toResourceString()
        EventVerifyStatus.Unreported -> R.string.unreported.toResourceString()
    }

/**
 * Only MissedUnknown and MissedAttempted look at contactType; every other status returns the same
 * label for any contact type.
 */
fun EventVerifyStatus.getContactStatusDisplayName(contactType: ContactType): String =
    when (this) {
        EventVerifyStatus.ContactedOrTaught -> R.string.contacted.toResourceString()
        // For example, MissedAttempted with PHONE gives no_answer, with EMAIL gives
        // never_responded, and with IN_PERSON gives missed_attempted. The inner when lists every
        // ContactType with no else branch, so adding a contact type forces a label choice here.
        EventVerifyStatus.MissedUnknown, EventVerifyStatus.MissedAttempted -> when (contactType) {
            ContactType.PHONE, ContactType.VIDEO_CALL -> R.string.no_answer.toResourceString()
            ContactType.EMAIL, ContactType.TEXT, ContactType.WHATSAPP, ContactType.SOCIAL_MEDIA, ContactType.OTHER -> R.string.never_responded.toResourceString()
            ContactType.IN_PERSON -> R.string.missed_attempted.toResourceString()
        }
        EventVerifyStatus.MissedNotAttempted -> R.string.did_not_attempt.toResourceString()
        EventVerifyStatus.AwaitingResponse -> R.string.awaiting_response.toResourceString()
        EventVerifyStatus.Communicating -> R.string.in_communication.toResourceString()
        EventVerifyStatus.Unreported -> R.string.unreported.toResourceString()
    }

/**
 * Unlike getStatusColor, this maps MissedNotAttempted to the neutral onSurface and
 * AwaitingResponse to info, so only MissedUnknown and MissedAttempted keep the error color.
 */
@Composable
fun EventVerifyStatus.getContactStatusColor() =
    when (this) {
        EventVerifyStatus.ContactedOrTaught -> LocalExtendedColorScheme.current.success.color
        EventVerifyStatus.MissedUnknown -> MaterialTheme.colorScheme.error
        EventVerifyStatus.MissedAttempted -> MaterialTheme.colorScheme.error
        EventVerifyStatus.MissedNotAttempted -> MaterialTheme.colorScheme.onSurface
        EventVerifyStatus.AwaitingResponse -> LocalExtendedColorScheme.current.info.color
        EventVerifyStatus.Communicating -> LocalExtendedColorScheme.current.success.color
        EventVerifyStatus.Unreported -> LocalExtendedColorScheme.current.warning.color
    }

/**
 * A plain property, so it can be used outside composition. MissedUnknown and MissedAttempted share
 * Block, matching their shared color and label in the contact-level view.
 */
val EventVerifyStatus.contactStatusImageVector: ImageVector
get() = when (this) {
    EventVerifyStatus.ContactedOrTaught -> Icons.Default.Check
    EventVerifyStatus.MissedUnknown -> Icons.Default.Block
    EventVerifyStatus.MissedAttempted -> Icons.Default.Block
    EventVerifyStatus.MissedNotAttempted -> Icons.Outlined.RemoveCircleOutline
    EventVerifyStatus.AwaitingResponse -> Icons.Outlined.Pending
    EventVerifyStatus.Communicating -> Icons.Rounded.ConnectWithoutContact
    EventVerifyStatus.Unreported -> Icons.Outlined.Error
}
