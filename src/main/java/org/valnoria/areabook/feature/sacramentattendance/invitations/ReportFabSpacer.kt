package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Adds nothing when no report FAB is shown, so the list then ends without trailing space.
 */
private class ReportFabSpacer(private val showReportFab: Boolean) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        if (showReportFab) {
            // Extra spacing when report FAB exists
            Spacer(Modifier.height(64.dp))
        }
    }
}
