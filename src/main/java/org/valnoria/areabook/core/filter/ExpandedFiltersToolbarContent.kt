package org.valnoria.areabook.core.filter

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteOutline

/**
 * Composable lambdas: label and tint resolve only when invoked inside composition.
 */
private val EditToolbarIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Edit, stringResource(R.string.edit), tint = MaterialTheme.colorScheme.primary)
}

/**
 * Error tint, unlike edit's primary colour.
 */
private val DeleteToolbarIcon: @Composable () -> Unit = {
    Icon(Icons.Default.DeleteOutline, stringResource(R.string.delete), tint = MaterialTheme.colorScheme.error)
}
