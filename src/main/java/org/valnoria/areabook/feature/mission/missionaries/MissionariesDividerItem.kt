/*
 * Lazy-list item that renders a spacer divider, used to separate rows in the missionaries list.
 */
package org.valnoria.areabook.feature.mission.missionaries

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider

object MissionariesDividerItem {

    @Composable
    fun LazyItemScope.Content() {
        AbpSpacerDivider()
    }

}
