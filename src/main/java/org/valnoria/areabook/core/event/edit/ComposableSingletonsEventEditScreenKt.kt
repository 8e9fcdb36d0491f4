/*
 * Holds three composable lambdas as fields of one object, so each is built once and the same
 * instance is reused wherever it is passed. Two are row-scoped contents that show one localized
 * string each, and the third draws a small fixed-size icon.
 */
package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ControlPointDuplicate
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.event.R

object `ComposableSingletons$EventEditScreenKt` {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.set_time_to_now))
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.schedule_from_calendar))
    }

    /**
     * The content description is null, so accessibility services skip the icon, and at 18dp it is
     * smaller than the 24dp default Material icon size.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.ControlPointDuplicate,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
    }
}
