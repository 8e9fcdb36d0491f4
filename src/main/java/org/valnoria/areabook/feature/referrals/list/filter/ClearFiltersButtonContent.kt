/*
 * Lays out the inside of a clear-filters button as a small clear icon, a 4 dp gap and the
 * localized label. The RowScope receiver limits calls to row content slots.
 */
package org.valnoria.areabook.feature.referrals.list.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.feature.referrals.R

@Composable
internal fun RowScope.ClearFiltersButtonContent() {
    // A null description lets accessibility services skip the icon, since the text beside it names
    // the action.
    Icon(Icons.Filled.Clear, null, Modifier.size(18.dp))
    Spacer(Modifier.width(4.dp))
    Text(stringResource(R.string.clear_filters))
}
