/*
 * Renders one person's social media profile as a clickable label/value row. A click on the row or
 * on its start icon reports the profile to the listener. A long press opens a dropdown whose
 * single Copy entry hands the profile name to the listener. Whether that menu is open is held in
 * local remembered state.
 */
package org.valnoria.areabook.core.ui.socialmedia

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
import org.valnoria.areabook.core.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.core.ui.common.LabelValueItem

@Composable
fun SocialMediaItem(
        personSocialMedia: DisplayablePersonSocialMedia,
        listener: SocialMediaViewListener,
) {
    // Remembered across recompositions; set true by a long press and false by a dismissal or by
    // Copy.
    var showDropdownMenu by remember { mutableStateOf(false) }

    Column {
        // Both names are non-null asserted, so an entry with a null socialMediaName or profileName
        // throws here.
        val socialMediaName = personSocialMedia.socialMediaName!!
        val profileName = personSocialMedia.profileName!!

        LabelValueItem(
                label = socialMediaName,
                value = profileName,
                onClick = { listener.onSocialProfileClicked(personSocialMedia) },
                onLongClick = {
                    showDropdownMenu = true
                },
                startIconRes = personSocialMedia.socialMediaId?.toSocialMediaIconResInt(),
                startIconTint = MaterialTheme.colorScheme.primary,
                onStartIconClick = {
                    listener.onSocialProfileClicked(personSocialMedia)
                }
        )

        // Visible only while showDropdownMenu is true; a tap outside triggers onDismissRequest,
        // which closes it.
        DropdownMenu(
            expanded = showDropdownMenu,
            onDismissRequest = {
                showDropdownMenu = false
            }
        ) {
            DropdownMenuItem(
                text = {
                    Text("Copy")
                },
                onClick = {
                    listener.onCopyProfileName(personSocialMedia.profileName!!)
                    showDropdownMenu = false
                }
            )
        }
    }
}
