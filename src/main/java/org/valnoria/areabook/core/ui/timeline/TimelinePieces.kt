/*
 * Offers ready-made timeline pieces as composable lambdas: two fixed-size empty spacers and a
 * column showing a string.
 */
package org.valnoria.areabook.core.ui.timeline

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object TimelinePieces {
    /**
     * Empty 5 by 12 dp box; the ColumnScope receiver limits calls to inside a Column.
     */
    val timelineSpacer5By12: @Composable ColumnScope.() -> Unit = {
        Box(Modifier.size(5.dp, 12.dp))
    }
    val timelineSpacer3By14: @Composable ColumnScope.() -> Unit = {
        Box(Modifier.size(3.dp, 14.dp))
    }
    /**
     * The one string argument is drawn twice, stacked, each copy padded 4 dp on every side.
     */
    val timelineColumn: @Composable (String) -> Unit = {
        Column {
            Text(it, modifier = Modifier.padding(4.dp))
            Text(it, modifier = Modifier.padding(4.dp))
        }
    }
}
