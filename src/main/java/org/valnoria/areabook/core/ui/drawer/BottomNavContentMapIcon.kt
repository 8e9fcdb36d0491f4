package org.valnoria.areabook.core.ui.drawer

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.DpKt

import coil.util.DrawableUtils

import com.bumptech.glide.RegistryFactory

import org.valnoria.areabook.core.ui.R

/**
 * Icon of the map destination in the bottom navigation; its image depends on [mapSelected].
 */
internal class BottomNavContentMapIcon(val mapSelected: Boolean) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Draw unless nothing changed and the composer allows skipping.
        if ((i and 3) != 2 || !composer.skipping) {
            // Selected and unselected states use different images, while the content description
            // always comes from R.string.map.
            IconKt.Icon_ww6aTOc(if (mapSelected) DpKt.getPlace() else DrawableUtils.getPlace(), RegistryFactory.stringResource(composer, R.string.map), null, 0L, composer, 0, 12)
        } else {
            // When skipping, the group must still be closed so the composer stays aligned with a
            // run that drew the icon.
            composer.skipToGroupEnd()
        }
    }
}
