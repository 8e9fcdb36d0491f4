/*
 * Fetches from the group service the groups for the presenter's current person id.
 */
package org.valnoria.areabook.view.teachingrecord.profile

internal suspend fun TeachingRecordProfilePresenter.groupsForPerson() =
    groupService.getGroupsForPerson(getPersonId())
