/*
 * Builds a row of outlined icon buttons for reaching or locating a person: phone call, text,
 * WhatsApp, map and email. Each button is emitted only when the person's data supports it. Its
 * click goes to the single ContactTypeListener, cast to the phone, address or email listener
 * interface that handles that action. Content runs inside a FlowRow, so the buttons wrap when they
 * don't fit on one line.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.map.AddressItemViewListener
import org.valnoria.areabook.core.ui.ContactTypeListener
import org.valnoria.areabook.core.ui.email.EmailItemViewListener
import org.valnoria.areabook.core.ui.phone.PhoneItemViewListener
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.referrals.R

/**
 * Takes the person to show, a flag that offers WhatsApp even when the person's canWhatsApp is
 * false, the click listener and one size used for every icon.
 */
internal class ActionButtonsContent(
    private val person: Person,
    private val whatsAppEnabledForAllPeople: Boolean,
    private val listener: ContactTypeListener,
    private val iconSize: Dp
) {

    /**
     * Declared as a FlowRowScope extension inside the class, so a caller needs both a FlowRow
     * receiver and this instance in scope to call it.
     */
    @Composable
    fun FlowRowScope.Content() {
        val phoneNumber = person.phoneNumber
        val emailAddress = person.emailAddress
        val household = person.loadedHousehold
        // WhatsApp falls back to the ordinary phone number when no separate one is stored.
        val whatsAppPhoneNumber = person.whatsAppPhoneNumber ?: person.phoneNumber
        // Example: canWhatsApp false, whatsAppEnabledForAllPeople true, phoneNumber set and
        // whatsAppPhoneNumber null gives true, using phoneNumber; if that fallback number is blank
        // the result is false.
        val shouldShowWhatsApp = ((person.canWhatsApp) || whatsAppEnabledForAllPeople)
                && whatsAppPhoneNumber != null && !whatsAppPhoneNumber.isBlank()

        // The text and WhatsApp buttons are nested here, so a person with a blank phoneNumber gets
        // neither, even when a separate WhatsApp number is stored.
        if (!phoneNumber.isNullOrBlank()) {
            // The listener must also implement PhoneItemViewListener for this click to reach a
            // handler.
            OutlinedIconButton(
                onClick = {
                    (listener as PhoneItemViewListener).onPhoneCallClicked(phoneNumber)
                },
                modifier = Modifier.padding(end = 8.dp),
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = MaterialTheme.colorScheme.primary
                ),
                border = BorderStroke(width = 1.dp, color = MaterialTheme.colorScheme.outline)
            ) {
                PhoneCallIcon(iconSize)
            }

            // The text click sends textablePhoneNumber, not phoneNumber, and reads it only when
            // the button is pressed.
            if (person.canText) {
                OutlinedIconButton(
                    onClick = {
                        (listener as PhoneItemViewListener).onPhoneTextClicked(person.textablePhoneNumber!!)
                    },
                    modifier = Modifier.padding(end = 8.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = MaterialTheme.colorScheme.primary
                    ),
                    border = BorderStroke(width = 1.dp, color = MaterialTheme.colorScheme.outline)
                ) {
                    Icon(
                        Icons.Default.Sms,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize)
                    )
                }
            }

            // Repeating the null check that shouldShowWhatsApp already covers lets the compiler
            // smart-cast the number to a non-null String inside the click lambda.
            if (whatsAppPhoneNumber != null && shouldShowWhatsApp) {
                OutlinedIconButton(
                    onClick = {
                        (listener as PhoneItemViewListener).onWhatsAppClicked(whatsAppPhoneNumber)
                    },
                    modifier = Modifier.padding(end = 8.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = MaterialTheme.colorScheme.primary
                    ),
                    border = BorderStroke(width = 1.dp, color = MaterialTheme.colorScheme.outline)
                ) {
                    Icon(
                        painterResource(R.drawable.ic_lds_social_whats_app_24dp),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize)
                    )
                }
            }
        }

        // The map button needs coordinates, not just a household; its click passes the whole
        // household to the listener, which must implement AddressItemViewListener.
        if (household != null && household.latLong != null) {
            OutlinedIconButton(
                onClick = {
                    (listener as AddressItemViewListener).onAddressClicked(household)
                },
                modifier = Modifier.padding(end = 8.dp),
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = MaterialTheme.colorScheme.primary
                ),
                border = BorderStroke(width = 1.dp, color = MaterialTheme.colorScheme.outline)
            ) {
                Icon(
                    Icons.Default.Place,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize)
                )
            }
        }

        // Example: a person with a phone number, canText, WhatsApp and a household with latLong
        // gets four buttons and no email, while the same person without latLong gets the email
        // button. Because shouldShowWhatsApp includes the all-people flag, turning that flag on
        // can hide email.
        if (!emailAddress.isNullOrBlank()) {
            // Email is only offered when at least one of the other buttons is not shown
            if (phoneNumber.isNullOrBlank() || !person.canText || !shouldShowWhatsApp || household?.latLong == null) {
                // The listener must implement EmailItemViewListener for this click.
                OutlinedIconButton(
                    onClick = {
                        (listener as EmailItemViewListener).onEmailClicked(emailAddress)
                    },
                    modifier = Modifier.padding(end = 8.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = MaterialTheme.colorScheme.primary
                    ),
                    border = BorderStroke(width = 1.dp, color = MaterialTheme.colorScheme.outline)
                ) {
                    EmailIcon(iconSize = iconSize)
                }
            }
        }
    }
}

/**
 * Draws the filled call icon at the given square size with no content description.
 */
@Composable
private fun PhoneCallIcon(iconSize: Dp) = Icon(Icons.Filled.Call, contentDescription = null, modifier = Modifier.size(iconSize))

/**
 * Draws the filled email icon at the given square size with no content description.
 */
@Composable
private fun EmailIcon(iconSize: Dp) = Icon(Icons.Filled.Email, contentDescription = null, modifier = Modifier.size(iconSize))
