/*
 * Adds 64 dp of empty space at this point in a lazy list item only when showReportFab is true;
 * otherwise it emits nothing.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ReportFabSpacer(showReportFab: Boolean) {
    if (showReportFab) {
        Spacer(Modifier.height(64.dp))
    }
}
