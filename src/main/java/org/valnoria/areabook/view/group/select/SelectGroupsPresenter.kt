/*
 * Supplies group rows to the shared tag-selection screen and stores the chosen ones. getFreshTags
 * marks the groups the person already belongs to, getTags rebuilds the rows from the saved
 * selected ids, and doSave writes the view's selected ids back to the group service.
 */
package org.valnoria.areabook.view.group.select

import javax.inject.Inject

import org.valnoria.areabook.domain.group.GroupService
import org.valnoria.areabook.view.selecttags.SelectTagItem
import org.valnoria.areabook.view.selecttags.SelectTagsPresenter

class SelectGroupsPresenter @Inject constructor(
    private val groupService: GroupService,
): SelectTagsPresenter() {

    override suspend fun getFreshTags(): List<SelectTagItem> {
        val allGroups = groupService.getAllGroups()
        // Throws NullPointerException if the router returns no person id.
        val personGroups = groupService.getGroupsForPerson(selectTagsRouter.getPersonId()!!)
        return allGroups.map { group ->
            SelectTagItem(
                tagId = group.id,
                tagName = group.name!!,
                isSelected = personGroups.contains(group)
            )
        }
    }

    override suspend fun getTags() =
        groupService.getAllGroups().map { group ->
            SelectTagItem(
                tagId = group.id,
                tagName = group.name!!,
                isSelected = savedSelectedTagsIds!!.contains(group.id)
            )
        }

    override suspend fun doSave() {
        groupService.saveGroupsForPerson(selectTagsRouter.getPersonId()!!, selectTagsView.getSelectedIds() as List<String>)
    }

}
