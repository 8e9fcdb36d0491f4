package org.valnoria.areabook.feature.send.missionary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.MissionaryInfo

internal class MissionaryListNestedItemsContent(
    private val items: List<Any?>,
    private val viewModel: SelectMissionaryViewModel,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the item at this index is null or not a MissionaryInfo, so the list
        // must hold only those.
        val missionaryInfo = items[index] as MissionaryInfo
        MissionaryItem(
            missionaryInfo,
            viewModel = viewModel,
        )
    }
}
