/*
 * Draws the cancel string as plain text in a row-scoped slot, with the same skip check as the icon
 * lambda but a different bit mask.
 */
package org.valnoria.areabook.feature.people.findingsource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.bumptech.glide.RegistryFactory
import org.valnoria.areabook.feature.people.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFindingSourceDialogKt2 : Function3<RowScope, Composer?, Int, Unit> {
    /**
     * The RowScope receiver is never read in the body, so it only lets this block fit a row-scoped
     * content slot.
     */
    override fun invoke(`$this$TextButton`: RowScope, composer: Composer?, `$changed`: Int) {
        // Skip when nothing has changed since the last composition
        if ((`$changed` and 0x11) == 0x10) {
            val `$composer`: ComposerImpl = composer as ComposerImpl
            if (`$composer`.skipping) {
                `$composer`.skipToGroupEnd()
                return
            }
        }
        // Only the text comes from a resource; every other style argument is left as null, zero or
        // false.
        TextKt.Text__4IGK_g(
            RegistryFactory.stringResource(composer, R.string.cancel),
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0x0,
            0x0,
            131070
        )
    }
}
