/*
 * Renders a row of outlined icon buttons for contacting a referral: call, text, WhatsApp, map
 * location, an address callback and email. The class holds the contact data and one listener, and
 * Content() checks each field in turn and adds a button only when that field's data is present.
 * Phone, map and email clicks cast the single listener to the matching listener interface, so the
 * object passed in must implement the interface for each button that can appear. Whether email is
 * shown depends on the phone, WhatsApp and address state.
 */
package org.valnoria.areabook.core.person.timeline.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.map.AddressItemViewListener
import org.valnoria.areabook.core.ui.ContactTypeListener
import org.valnoria.areabook.core.ui.email.EmailItemViewListener
import org.valnoria.areabook.core.ui.phone.PhoneItemViewListener
import org.valnoria.areabook.database.entities.Household

/**
 * Each icon helper has a null contentDescription, so the icon itself has no accessibility label,
 * and its size is iconSize in dp (24f gives 24.dp).
 */
@Composable
private fun PhoneCallIcon(iconSize: Float) = Icon(Icons.Filled.Call, contentDescription = null, modifier = Modifier.size(iconSize.dp))

@Composable
private fun PhoneTextIcon(iconSize: Float) = Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null, modifier = Modifier.size(iconSize.dp))

@Composable
private fun WhatsAppIcon(iconSize: Float) = Icon(Icons.Filled.Phone, contentDescription = null, modifier = Modifier.size(iconSize.dp))

@Composable
private fun AddressIcon(iconSize: Float) = Icon(Icons.Filled.LocationOn, contentDescription = null, modifier = Modifier.size(iconSize.dp))

@Composable
private fun AddressClickIcon(iconSize: Float) = Icon(Icons.Filled.Place, contentDescription = null, modifier = Modifier.size(iconSize.dp))

@Composable
private fun EmailIcon(iconSize: Float) = Icon(Icons.Filled.Email, contentDescription = null, modifier = Modifier.size(iconSize.dp))

/**
 * A null or blank field hides its button, and listener is one object reached through three
 * interfaces depending on which button is clicked.
 */
internal class ReferralInfoActionButtonsContent(
    private val phoneNumber: String?,
    private val listener: ContactTypeListener?,
    private val hasWhatsApp: Boolean,
    private val household: Household?,
    private val address: String?,
    private val onAddressClick: (() -> Unit)?,
    private val emailAddress: String?,
    private val iconSize: Float,
) {
    // Because this extends FlowRowScope, it must be called inside a FlowRow, which wraps the
    // buttons to a new line when they run out of room.
    @Composable
    fun FlowRowScope.Content() {
        // A blank phone string counts as no phone, and a non-blank one gives call and text
        // buttons: "555 0100" with hasWhatsApp false shows two buttons.
        phoneNumber?.takeIf { it.isNotBlank() }?.let { phone ->
            OutlinedIconButton(
                onClick = { (listener as PhoneItemViewListener).onPhoneCallClicked(phone) },
                modifier = Modifier.padding(end = 8.dp),
                enabled = true,
                colors = IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
            ) {
                PhoneCallIcon(iconSize)
            }

            OutlinedIconButton(
                onClick = { (listener as PhoneItemViewListener).onPhoneTextClicked(phone) },
                modifier = Modifier.padding(end = 8.dp),
                enabled = true,
                colors = IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
            ) {
                PhoneTextIcon(iconSize)
            }

            // hasWhatsApp does nothing without a non-blank phone, since this check sits inside the
            // phone block.
            if (hasWhatsApp) {
                OutlinedIconButton(
                    onClick = { (listener as PhoneItemViewListener).onWhatsAppClicked(phone) },
                    modifier = Modifier.padding(end = 8.dp),
                    enabled = true,
                    colors = IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                ) {
                    WhatsAppIcon(iconSize)
                }
            }
        }

        // The map button needs both address and latLong on the household, and the whole Household
        // is handed to the listener.
        household?.takeIf { it.address != null && it.latLong != null }?.let { referralHousehold ->
            OutlinedIconButton(
                onClick = { (listener as AddressItemViewListener).onAddressClicked(referralHousehold) },
                modifier = Modifier.padding(end = 8.dp),
                enabled = true,
                colors = IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
            ) {
                AddressIcon(iconSize)
            }
        }

        // This is independent of the household button: the address string and its own callback
        // must both be present, so both address buttons can appear together.
        if (!address.isNullOrBlank() && onAddressClick != null) {
            OutlinedIconButton(
                onClick = { onAddressClick() },
                modifier = Modifier.padding(end = 8.dp),
                enabled = true,
                colors = IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
            ) {
                AddressClickIcon(iconSize)
            }
        }

        // With phone and WhatsApp buttons shown, email only appears when there is no address button
        val showEmail = if (!phoneNumber.isNullOrBlank() && hasWhatsApp) {
            // For example, phone "555", hasWhatsApp true, a household address and an email give
            // showEmail false, so no email button appears. Only household.address is tested here,
            // so a household that has an address but no latLong still hides the email button.
            household?.address == null && address.isNullOrBlank()
        } else {
            // Without a phone or without WhatsApp, the email button shows whenever emailAddress is
            // non-blank.
            true
        }

        if (!emailAddress.isNullOrBlank() && showEmail) {
            // emailAddress is smart-cast to a non-null String here, and the listener is cast to
            // EmailItemViewListener only when the button is clicked.
            OutlinedIconButton(
                onClick = { (listener as EmailItemViewListener).onEmailClicked(emailAddress) },
                modifier = Modifier.padding(end = 8.dp),
                enabled = true,
                colors = IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
            ) {
                EmailIcon(iconSize)
            }
        }
    }
}
