/*
 * Immutable holder of a group's name, owner, optional timestamps and predefined group id.
 */
package org.valnoria.areabook.feature.groups.readonly

data class GroupReadOnlyInfo(
    val name: String,
    val owner: String,
    val createdDate: Long?,
    val lastUpdated: Long?,
    val predefinedGroupId: Long?,
)
