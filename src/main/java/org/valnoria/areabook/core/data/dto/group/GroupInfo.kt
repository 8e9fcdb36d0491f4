package org.valnoria.areabook.core.data.dto.group

/**
 * What the group editor hands GroupService.saveGroup (written from its callers): a null groupId
 * makes a new group, owned by the missionary (cmisId) or the area (prosAreaId).
 */
data class GroupInfo(
    val groupId: String?,
    val name: String?,
    val cmisId: Long?,
    val prosAreaId: Long?,
    val personIds: List<String>,
    val predefinedGroupId: Long?,
)
