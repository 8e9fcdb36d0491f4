/*
 * Holds a shared composable lambda that draws the delete icon from the people feature's drawable
 * and string resources. Because it is an object property, a single lambda instance is reused by
 * every caller instead of being created again on each composition.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.people.R

internal object ComposableSingletons {
    internal object ContactInfoInputKt {
        // Delete icon tinted with the theme's error color
        internal val lambda1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_lds_action_delete_icon_error_24dp),
                contentDescription = stringResource(R.string.delete),
                tint = MaterialTheme.colorScheme.error,
            )
        }
    }
}
