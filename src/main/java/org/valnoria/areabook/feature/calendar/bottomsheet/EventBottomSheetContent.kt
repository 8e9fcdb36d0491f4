package org.valnoria.areabook.feature.calendar.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.feature.calendar.R

/**
 * The icon carries the cancel string as its content description, so screen readers announce it
 * even though no text is shown.
 */
internal val cancelIcon: @Composable (() -> Unit) = @Composable {
    Icon(imageVector = Icons.Default.Close, stringResource(R.string.cancel), modifier = Modifier)
}

/**
 * Declared as a getter, so every read builds a new lambda instead of sharing one stored instance.
 */
@get:Composable
internal val saveButtonText: @Composable (RowScope.() -> Unit)
    get() = { Text(stringResource(R.string.save), modifier = Modifier.semantics {
        // Resolved through applicationContext at semantics time, not through the composition's
        // resources, so it follows the application's configuration.
        contentDescription = applicationContext.getString(R.string.save)
    }) }
