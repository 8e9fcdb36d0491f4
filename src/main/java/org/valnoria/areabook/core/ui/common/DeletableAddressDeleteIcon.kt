/*
 * Holds composable content for a delete icon, drawn from a drawable resource and tinted with the
 * theme's error color.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.R

/**
 * painterResource and stringResource are looked up during composition, so this lambda can run only
 * inside a composable context.
 */
internal val deletableAddressDeleteIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_lds_action_delete_icon_error_24dp),
        contentDescription = stringResource(id = R.string.delete),
        tint = MaterialTheme.colorScheme.error
    )
}
