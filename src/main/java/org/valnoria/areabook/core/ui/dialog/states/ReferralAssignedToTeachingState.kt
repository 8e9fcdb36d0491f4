/*
 * Presets a message dialog saying that a referral was assigned to teaching, with a localized title
 * and a message built from the referral's name.
 */
package org.valnoria.areabook.core.ui.dialog.states

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * Only the confirm callback is passed through, so the confirm label keeps the parent's ok default;
 * the check-circle icon uses the theme's primary tint and has no content description.
 */
class ReferralAssignedToTeachingState(
    referralName: String,
    onConfirm: (() -> Unit)? = null,
) : MessageDialogState(
    title = R.string.assigned_to_teaching.toResourceString(),
    message = R.string.referral_assigned_to_teaching_message.toResourceString(referralName),
    onConfirm = onConfirm,
    icon = {
        Icon(
            imageVector = Icons.Default.CheckCircle,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
    },
)
