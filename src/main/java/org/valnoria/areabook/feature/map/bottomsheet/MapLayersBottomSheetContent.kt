package org.valnoria.areabook.feature.map.bottomsheet

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.common.SuggestionLightbulbIcon

/**
 * Unlike the household icons, this one takes no padding, so the icon keeps its default modifier.
 */
internal val MapLayersSuggestionIcon: @Composable () -> Unit = {
    SuggestionLightbulbIcon()
}
