/*
 * A mission's name with an optional phone number, as passed to bindMissionInfo.
 */
package org.valnoria.areabook.view.teachingrecord.assignment

data class MissionInfo(
    val name: String,
    val phone: String?
)
