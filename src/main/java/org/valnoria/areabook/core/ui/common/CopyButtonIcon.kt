/*
 * Holds composable content that draws the copy drawable as an Icon tinted with the theme's primary
 * color.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.R

/**
 * The accessibility label comes from the platform's android.R.string.copy, not from the app's own
 * R strings.
 */
internal val copyButtonIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_copy),
        contentDescription = stringResource(id = android.R.string.copy),
        tint = MaterialTheme.colorScheme.primary
    )
}
