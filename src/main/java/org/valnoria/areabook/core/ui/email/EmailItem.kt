/*
 * Renders a labelled email address row. A tap on the row or on its mail icon passes the address to
 * the listener's onEmailClicked. A long press opens a one-item menu that passes the address to
 * onCopyEmail. Whether the menu is open is held in local state: the long press sets it, and
 * dismissing or copying clears it.
 */
package org.valnoria.areabook.core.ui.email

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.LabelValueItem

/**
 * emailText defaults to the localized email label, and a null emailTint is passed on unchanged as
 * the row's text color.
 */
@Composable
fun EmailItem(
    emailAddress: String,
    listener: EmailItemViewListener,
    emailText: String = stringResource(R.string.email),
    emailTint: Color? = null
) {
    // remember keeps the flag across recompositions, and it starts closed each time the item
    // enters composition.
    var showDropdownMenu by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Wraps the theme's primary color from its packed value again, for use as the mail icon
        // tint.
        val primaryColor = Color(MaterialTheme.colorScheme.primary.value)
        LabelValueItem(
            label = emailText,
            value = emailAddress,
            textColor = emailTint,
            onClick = { listener.onEmailClicked(emailAddress) },
            onLongClick = { showDropdownMenu = true },
            endIconRes = R.drawable.ic_lds_mail_24dp,
            endIconTint = primaryColor,
            onEndIconClick = { listener.onEmailClicked(emailAddress) },
        )

        // Long-pressing the item opens a menu for copying the address
        DropdownMenu(
            expanded = showDropdownMenu,
            onDismissRequest = { showDropdownMenu = false },
        ) {
            // The menu is closed right after copying, so it does not stay open over the row.
            DropdownMenuItem(
                text = { Text(text = stringResource(R.string.copy_email)) },
                onClick = {
                    listener.onCopyEmail(emailAddress)
                    showDropdownMenu = false
                },
            )
        }
    }
}
