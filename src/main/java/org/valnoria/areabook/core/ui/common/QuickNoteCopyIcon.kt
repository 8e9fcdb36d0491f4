/*
 * Holds one reusable composable that draws the ic_copy drawable as an Icon, tinted with the
 * theme's primary colour and labelled for accessibility with the platform's standard copy string.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.R

object QuickNoteCopyIcon {
    internal val copyIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_copy),
            contentDescription =  stringResource(android.R.string.copy),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
