package org.valnoria.areabook.feature.map.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.map.R

/**
 * The RowScope receiver matches a button content slot. This shows a text label only.
 */
internal val EditPlaceButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.edit_place))
}

/**
 * The error colour is read from LocalColorScheme during composition, so the delete label follows
 * the current theme.
 */
internal val DeletePlaceButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.delete_place),
        color = LocalColorScheme.current.error,
    )
}
