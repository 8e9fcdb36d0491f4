/*
 * Lists sync modes as plain constants, so the declaration order sets each ordinal, and reordering
 * changes ordinal and compareTo results.
 */
package org.valnoria.areabook.core.data.dto.sync

enum class SyncMode {

    MISSIONARY,

    MTC_MISSIONARY,
    MTC_MENTOR,

    AREA_MISSION_PRESIDENCY_IN_OTHER_MISSION,
    AREA_MISSION_PRESIDENCY_IN_OTHER_AREA,
    AREA_MISSION_PRESIDENCY,
    MISSION_LEADER,
    MISSION_LEADER_TRAINING_MODE,

    MISSION_LEADER_IN_OTHER_AREA,
    YOUNG_MISSION_LEADER_IN_OTHER_AREA,

    MTC_LANE,
    MTC_BUILD,


}
