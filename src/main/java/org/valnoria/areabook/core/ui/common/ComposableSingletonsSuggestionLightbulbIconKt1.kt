/*
 * Singleton composable block that draws SuggestionLightbulbIcon after Compose's usual skip check.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal object `ComposableSingletons$SuggestionLightbulbIconKt$1` : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skip only when nothing changed and the composer allows skipping
        if ((changed and 3) != 2 || !composer.skipping) {
            // For example, changed = 6 gives 6 and 3 = 2, so a skipping composer takes the else
            // branch; changed = 1 gives 1 and draws.
            SuggestionLightbulbIcon()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
