/*
 * Keeps five composable lambdas as object fields, so each is created once and shared. Three are
 * status icons for the not taught, revisit and taught resources, each with a localized content
 * description. The other two are row-scoped labels that show the same edit string. Tints are read
 * from LocalExtendedColorScheme when the lambda composes, so they follow whichever scheme is
 * provided.
 */
package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

object `ComposableSingletons$EventTeachingItemPersonKt` {
    /**
     * No tint is passed, so Icon uses its default tint, which is taken from the current content
     * color.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_lds_checkmark_circle_unselected_24dp),
            contentDescription = stringResource(R.string.not_taught),
        )
    }

    /**
     * This icon is tinted with the extended scheme's warning color, so it looks different from the
     * untinted and success-tinted icons.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_circle_half_filled_24dp),
            contentDescription = stringResource(R.string.revisit),
            tint = LocalExtendedColorScheme.current.warning.color,
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_lds_checkmark_circle_selected_filled_24dp),
            contentDescription = stringResource(R.string.taught),
            tint = LocalExtendedColorScheme.current.success.color,
        )
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.edit))
    }

    internal val lambda_5: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.edit))
    }
}
