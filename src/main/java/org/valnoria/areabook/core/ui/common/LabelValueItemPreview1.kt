package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.R

/**
 * Phone, message and WhatsApp icons all get the primary tint, so all three actions show together
 * in one colour.
 */
@Composable
internal fun LabelValueItemPreview1() {
    LabelValueItem(
        label = "Test label",
        text = "Test text",
        phoneActionIcon = R.drawable.ic_lds_action_phone_24dp,
        phoneActionIconTint = MaterialTheme.colorScheme.primary,
        messageActionIcon = R.drawable.ic_lds_message_bubble_color_on_accent_24dp,
        messageActionIconTint = MaterialTheme.colorScheme.primary,
        whatsAppActionIcon = R.drawable.ic_lds_social_whats_app_24dp,
        whatsAppActionIconTint = MaterialTheme.colorScheme.primary,
    )
}
