/*
 * Holds a mission's name and a phone number, which may be null.
 */
package org.valnoria.areabook.feature.teachingrecord.assignment

data class MissionInfo(
    val name: String,
    val phone: String?,
)
