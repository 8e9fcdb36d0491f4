/*
 * Pairs a missionary id, held as a string, with a numeric mission id.
 */
package org.valnoria.areabook.core.data.dto.mission

data class MtcMentorMissionary(
    val missionaryid: String,
    val missionid: Long,
)
