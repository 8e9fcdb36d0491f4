package org.valnoria.areabook.feature.referrals.info

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call

/**
 * Shows the icon from Icons.Default.Call at iconSize dp. There is no content description, so it
 * reads as decorative.
 */
internal class CallActionIcon(
    private val iconSize: Float,
) : @Composable () -> Unit {
    @Composable
    public override operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Call,
            contentDescription = null,
            modifier = Modifier.size(this.iconSize.dp),
        )
    }
}
