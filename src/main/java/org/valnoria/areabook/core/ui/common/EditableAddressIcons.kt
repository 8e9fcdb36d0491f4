/*
 * Holds the check and pencil icons used as the save and edit actions. Each is a composable lambda
 * that reads its label from string resources and its colour from the current MaterialTheme, so it
 * has to be invoked inside composition.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import org.valnoria.areabook.core.ui.R
import androidx.compose.material.icons.filled.Check

object EditableAddressIcons {
    /**
     * The second argument is the content description that accessibility services read; both icons
     * use the primary tint.
     */
    internal val saveIcon: @Composable () -> Unit = { ->
        Icon(
            Icons.Default.Check,
            stringResource(R.string.save),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * The Edit glyph is paired with R.string.edit, as the counterpart to saveIcon's check.
     */
    internal val editIcon: @Composable () -> Unit = { ->
        Icon(
            Icons.Default.Edit,
            stringResource(R.string.edit),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
