/*
 * Names the eight modes a sync can run in, covering missionary, mission leader and MTC variants.
 */
package org.valnoria.areabook.data.dto.sync

@Suppress("unused")
enum class SyncMode {
    MISSIONARY,
    MTC_MISSIONARY,
    MISSION_LEADER,
    MISSION_LEADER_TRAINING_MODE,
    MISSION_LEADER_IN_OTHER_AREA,
    YOUNG_MISSION_LEADER_IN_OTHER_AREA,
    MTC_LANE,
    MTC_BUILD,
}
