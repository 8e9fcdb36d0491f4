package org.valnoria.areabook.feature.referrals.info

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.util._Bitmaps

/**
 * Shows the icon from _Bitmaps.getCall() at iconSize dp. There is no content description, so it
 * reads as decorative.
 */
internal class ReferralInfoScreenKtActionButtons22(
    private val iconSize: Float,
) : @Composable () -> Unit {
    @Composable
    public override operator fun invoke() {
        Icon(
            imageVector = _Bitmaps.getCall(),
            contentDescription = null,
            modifier = Modifier.size(this.iconSize.dp),
        )
    }
}
