package org.valnoria.areabook.feature.map

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// Stores the offset of the most recent tap on the map.
internal class LastTapOffsetSetter(
    private val lastTapOffsetState: MutableState<Offset?>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Each tap overwrites the last, and readers of this state recompose.
        lastTapOffsetState.value = offset
    }
}
