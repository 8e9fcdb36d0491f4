/*
 * Emits a row of outlined icon buttons for calling, texting, messaging on WhatsApp, locating on a
 * map and emailing a person, each shown only when the person's data supports it. Every click goes
 * to the single listener, which is cast to the phone, address or email listener interface that
 * matches the button. The listener passed in must therefore implement each interface whose button
 * can appear. As a FlowRowScope extension it runs inside a FlowRow, which wraps the buttons onto
 * new lines as width runs out.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.map.AddressItemViewListener
import org.valnoria.areabook.core.ui.ContactTypeListener
import org.valnoria.areabook.core.ui.email.EmailItemViewListener
import org.valnoria.areabook.core.ui.phone.PhoneItemViewListener
import org.valnoria.areabook.database.entities.Person

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.ActionButtonsFlowRowContent(
    person: Person,
    whatsAppEnabledForAllPeople: Boolean,
    listener: ContactTypeListener,
    contentPadding: PaddingValues,
    iconSize: Dp
) {
    val phoneNumber = person.phoneNumber
    val emailAddress = person.emailAddress
    val household = person.loadedHousehold
    // The WhatsApp number falls back to the ordinary phone number, so a person with phoneNumber
    // set and no separate WhatsApp number still gets a WhatsApp target.
    val whatsAppPhoneNumber = person.whatsAppPhoneNumber ?: person.phoneNumber
    // Either the person's own flag or the global setting enables WhatsApp, but a null or blank
    // resolved number hides the button.
    val showWhatsAppButton = (person.canWhatsApp || whatsAppEnabledForAllPeople) && !whatsAppPhoneNumber.isNullOrBlank()

    // Call button
    if (!phoneNumber.isNullOrBlank()) {
        // The text and WhatsApp buttons sit inside this block, so none of the three phone buttons
        // appears when phoneNumber is null or blank, even if a separate WhatsApp number exists.
        // Each button's end padding spaces it from the next one in the flow.
        OutlinedButton(
            onClick = { (listener as PhoneItemViewListener).onPhoneCallClicked(phoneNumber) },
            modifier = Modifier.padding(end = 8.dp),
            contentPadding = contentPadding,
            content = {
                Icon(
                    imageVector = Icons.Default.Call,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize)
                )
            }
        )

        // Text button
        if (person.canText) {
            OutlinedButton(
                onClick = { (listener as PhoneItemViewListener).onPhoneTextClicked(person.textablePhoneNumber!!) },
                modifier = Modifier.padding(end = 8.dp),
                contentPadding = contentPadding,
                content = {
                    Icon(
                        imageVector = Icons.Default.Send,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize)
                    )
                },
            )
        }

        // WhatsApp button
        if (showWhatsAppButton) {
            OutlinedButton(
                onClick = { (listener as PhoneItemViewListener).onWhatsAppClicked(whatsAppPhoneNumber!!) },
                modifier = Modifier.padding(end = 8.dp),
                contentPadding = contentPadding,
                content = {
                    Icon(
                        imageVector = Icons.Default.Phone,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize)
                    )
                },
            )
        }
    }

    // Address button
    if (household != null && household.latLong != null) {
        // A household alone is not enough, because the button also needs its latLong. The whole
        // household, not only the coordinates, is handed to the listener.
        OutlinedButton(
            onClick = { (listener as AddressItemViewListener).onAddressClicked(household) },
            modifier = Modifier.padding(end = 8.dp),
            contentPadding = contentPadding,
            content = {
                Icon(
                    imageVector = Icons.Default.Place,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize)
                )
            },
        )
    }

    // Mail button, shown only when not all of the other buttons are shown
    val showMailButton = !phoneNumber.isNullOrBlank() && person.canText && showWhatsAppButton && household?.latLong != null
    // Email is dropped only when call, text, WhatsApp and address are all shown. For example, a
    // textable person with a phone number, WhatsApp and a located household gets no email button.
    // The same person without coordinates gets one, provided emailAddress is non-blank.
    if (!emailAddress.isNullOrBlank() && !showMailButton) {
        OutlinedButton(
            onClick = { (listener as EmailItemViewListener).onEmailClicked(emailAddress) },
            modifier = Modifier.padding(end = 8.dp),
            contentPadding = contentPadding,
            content = {
                Icon(
                    imageVector = Icons.Default.Email,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize)
                )
            },
        )
    }
}
