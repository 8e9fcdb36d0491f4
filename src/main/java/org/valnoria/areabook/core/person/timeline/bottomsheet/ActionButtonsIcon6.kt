/*
 * Composes Icons.Outlined.Whatsapp as a square icon of side iconSize, where the icon comes from
 * org.valnoria.areabook.core.ui.icons. The whole group is skipped only when p2's low two bits are
 * 2 and the composer reports skipping.
 */
package org.valnoria.areabook.core.person.timeline.bottomsheet

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.material.icons.Icons
import org.valnoria.areabook.core.ui.icons.Whatsapp

internal class `ReferralInfoBottomSheetKt$ActionButtons$1$6`(val iconSize: Float) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skip when nothing changed since the last composition
        if ((p2 and 3) == 2) {
            // Reading skipping requires the concrete ComposerImpl type, so any other Composer
            // implementation would fail at this cast.
            val impl = p1 as ComposerImpl
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        // With null as the content description the icon has no accessibility label; iconSize
        // becomes both width and height.
        IconKt.Icon_ww6aTOc(Icons.Outlined.Whatsapp, null,
            SizeKt.size_3ABfNKs(`Modifier$Companion`.`$$INSTANCE`, iconSize), 0L, p1, 432, 8)
    }
}
