package org.valnoria.areabook.feature.insights.baptismreport

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.insights.R

/**
 * Held in an object so every row shares one instance of this content.
 */
object `ComposableSingletons$BaptismReportPersonItemKt` {
    // Content of the "view progress" text button
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.view_progress))
    }
}
