/*
 * Renders one LabelValueItem with sample label and value text and start, middle and end drawables,
 * each tinted with the current theme's primary color so all three icon slots can be checked
 * together.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.R

@Composable
internal fun LabelValueItemPreview1() {
    LabelValueItem(
        label = "Test label",
        value = "Test text",
        endIconRes = R.drawable.ic_lds_action_phone_24dp,
        endIconTint = MaterialTheme.colorScheme.primary,
        startIconRes = R.drawable.ic_lds_message_bubble_color_on_accent_24dp,
        startIconTint = MaterialTheme.colorScheme.primary,
        middleIconRes = R.drawable.ic_lds_social_whats_app_24dp,
        middleIconTint = MaterialTheme.colorScheme.primary,
    )
}
