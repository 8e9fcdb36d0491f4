package org.valnoria.areabook.feature.send.missionary

import org.valnoria.areabook.core.data.dto.MissionaryInfo

internal class MissionaryInfoLambda(
    private val classId: Int,
) : (MissionaryInfo) -> Any? {

    // One shared class backs several lambdas; classId picks which one runs.
    override fun invoke(missionaryInfo: MissionaryInfo): Any? {
        // A classId of 0 or 1 picks the section or item key; any other value uses the
        // interaction-transfer key.
        return when (classId) {
            0 -> missionaryListSectionKey(missionaryInfo)
            1 -> missionaryListItemKey(missionaryInfo)
            else -> missionaryListForInteractionTransferItemKey(missionaryInfo)
        }
    }
}
