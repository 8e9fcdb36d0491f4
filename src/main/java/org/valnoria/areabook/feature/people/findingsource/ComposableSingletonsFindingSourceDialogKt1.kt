/*
 * Draws a back-arrow icon labelled with the back_arrow_button string. It does no work when the
 * change bits mark the call unchanged and the composer is skipping.
 */
package org.valnoria.areabook.feature.people.findingsource

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.fragment.app.FragmentContainer
import com.bumptech.glide.RegistryFactory
import org.valnoria.areabook.feature.people.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFindingSourceDialogKt1 : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, `$changed`: Int) {
        // Skip when nothing has changed since the last composition
        if ((`$changed` and 0x3) == 0x2) {
            val `$composer`: ComposerImpl = composer as ComposerImpl
            // Both checks are needed, because the change bits alone do not allow a skip when the
            // composer must recompose this group anyway.
            if (`$composer`.skipping) {
                // skipToGroupEnd must run before the early return so the composer moves past this
                // group's earlier recorded content.
                `$composer`.skipToGroupEnd()
                return
            }
        }
        IconKt.Icon_ww6aTOc(
            FragmentContainer.getArrowBack(),
            RegistryFactory.stringResource(
                composer,
                R.string.back_arrow_button
            ),
            null,
            0L,
            composer,
            0x0,
            12
        )
    }
}
