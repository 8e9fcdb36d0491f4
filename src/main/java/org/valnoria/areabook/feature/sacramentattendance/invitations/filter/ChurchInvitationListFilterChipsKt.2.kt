package org.valnoria.areabook.feature.sacramentattendance.invitations.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.feature.sacramentattendance.R

@Suppress("unused")
object `ComposableSingletons$ChurchInvitationListFilterChipsKt` {
    /**
     * Dropdown arrow with a null content description, so accessibility services skip the icon.
     */
    internal val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1742485761, false
    ) @Composable {
        Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
    }

    /**
     * Clear-filters chip content: an 18dp clear icon, a 4dp gap, then the localized label, placed
     * in the chip's row.
     */
    internal val `lambda-2`: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(
        1516363257, false
    ) @Composable { _: RowScope ->
        Icon(Icons.Filled.Clear, null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = stringResource(R.string.clear_filters))
    }
}
