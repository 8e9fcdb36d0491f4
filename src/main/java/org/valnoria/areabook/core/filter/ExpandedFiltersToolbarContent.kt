package org.valnoria.areabook.core.filter

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import coil.util.DrawableUtils
import coil.util._Bitmaps

/**
 * Composable lambdas: label and tint resolve only when invoked inside composition.
 */
private val EditToolbarIcon: @Composable () -> Unit = {
    Icon(DrawableUtils.edit, stringResource(R.string.edit), tint = MaterialTheme.colorScheme.primary)
}

/**
 * Error tint, unlike edit's primary colour.
 */
private val DeleteToolbarIcon: @Composable () -> Unit = {
    Icon(_Bitmaps.getDeleteOutline(), stringResource(R.string.delete), tint = MaterialTheme.colorScheme.error)
}
