/*
 * Lazy-list item that shows the shared empty-message component when nothing matches.
 */
package org.valnoria.areabook.feature.mission.missionaries

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.feature.mission.R

object MissionariesEmptyMessageItem {

    @Composable
    fun LazyItemScope.Content() {
        // The text comes from the feature module's no_matches_found string resource.
        EmptyMessage(
            text = stringResource(R.string.no_matches_found)
        )
    }

}
