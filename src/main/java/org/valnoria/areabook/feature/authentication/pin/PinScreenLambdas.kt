/*
 * Keeps a composable lambda for the PIN screen as an object property, so each caller reuses one
 * instance.
 */
package org.valnoria.areabook.feature.authentication.pin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.authentication.R

/**
 * Initialized once, when its member is first read.
 */
internal object PinScreenLambdas {
    /**
     * Content of the sign-out text button.
     */
    internal val signOutButtonLabel: @Composable
    (RowScope.() -> Unit) =
        {
            Text(stringResource(R.string.sign_out))
        }
}
