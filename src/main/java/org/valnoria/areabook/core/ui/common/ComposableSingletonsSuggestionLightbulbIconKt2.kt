/*
 * Singleton composable block that passes the lambda_1 field of
 * `ComposableSingletons$SuggestionLightbulbIconKt` to a Surface as its content, after the same
 * skip check.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal object `ComposableSingletons$SuggestionLightbulbIconKt$2` : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((changed and 3) != 2 || !composer.skipping) {
            Surface(content = `ComposableSingletons$SuggestionLightbulbIconKt`.lambda_1)
        } else {
            // Skipping keeps whatever this group emitted in the previous composition instead of
            // rebuilding the Surface and its content.
            composer.skipToGroupEnd()
        }
    }
}
