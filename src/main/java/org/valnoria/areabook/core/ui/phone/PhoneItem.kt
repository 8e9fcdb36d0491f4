/*
 * Renders a phone number as a labelled row whose tap, end icon and optional start and middle icons
 * each pass the number to a PhoneItemViewListener callback, and whose long press opens a one-item
 * menu for copying it. Flags choose the actions: in text mode a tap sends a text and no call icon
 * appears, while isWhatsApp turns the end icon into WhatsApp and suppresses the extra icons.
 */
package org.valnoria.areabook.core.ui.phone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.extensions.toFormattedPhoneNumber
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.LabelValueItem

@Composable
fun PhoneItem(
    phoneNumber: String,
    showMessage: Boolean,
    showWhatsApp: Boolean,
    listener: PhoneItemViewListener,
    label: String = stringResource(R.string.phone),
    isPhoneText: Boolean = false,
    textColor: Color? = null,
    isWhatsApp: Boolean = false
) {
    // Kept across recompositions; cleared on dismiss and after a copy so the menu closes.
    var showDropdownMenu by remember { mutableStateOf(false) }

    val linkColor = MaterialTheme.colorScheme.primary

    // Null in text mode, so neither the tap nor the end icon can start a call.
    val callAction: (() -> Unit)? = if(!isPhoneText) { { listener.onPhoneCallClicked(phoneNumber) } } else null
    val smsAction = { listener.onPhoneTextClicked(phoneNumber) }
    val whatsAppAction = { listener.onWhatsAppClicked(phoneNumber) }

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // With isPhoneText and isWhatsApp false, showMessage true and showWhatsApp false: the tap
        // and the phone end icon both call, the message start icon texts, and no middle icon
        // shows.
        LabelValueItem(
            label,
            phoneNumber.toFormattedPhoneNumber(),
            textColor = textColor,
            onClick = if (isPhoneText) smsAction else callAction,
            onLongClick = { showDropdownMenu = true },
            onEndIconClick = if(isWhatsApp) whatsAppAction else if (!isPhoneText) callAction else null,
            endIconRes = if (isWhatsApp) R.drawable.ic_lds_social_whats_app_24dp else if (!isPhoneText) R.drawable.ic_lds_action_phone_24dp else null,
            endIconTint = linkColor,
            // The extra message and WhatsApp buttons are only shown when the main action is not WhatsApp
            onStartIconClick = if (!isWhatsApp && showMessage) smsAction else null,
            startIconRes = if (!isWhatsApp && showMessage) R.drawable.ic_lds_message_bubble_color_on_accent_24dp else null,
            startIconTint = linkColor,
            onMiddleIconClick = if (!isWhatsApp && showWhatsApp) whatsAppAction else null,
            middleIconRes = if (!isWhatsApp && showWhatsApp) R.drawable.ic_lds_social_whats_app_24dp else null,
            middleIconTint = linkColor,
        )

        DropdownMenu(
            expanded = showDropdownMenu,
            onDismissRequest = { showDropdownMenu = false },
        ) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.copy_phone)) },
                onClick = {
                    listener.onCopyPhoneNumber(phoneNumber.toFormattedPhoneNumber())
                    showDropdownMenu = false
                },
            )
        }
    }
}
