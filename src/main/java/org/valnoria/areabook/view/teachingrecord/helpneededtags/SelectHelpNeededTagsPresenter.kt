/*
 * Loads help-needed tags for the generic tag-selection screen and saves the ones chosen. Both
 * loaders fetch every tag info and keep only the HELP_NEEDED ones. getFreshTags marks the tags
 * already assigned to the person, while getTags marks those in savedSelectedTagsIds.
 */
package org.valnoria.areabook.view.teachingrecord.helpneededtags

import javax.inject.Inject
import org.valnoria.areabook.data.dto.TagType
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.domain.TagService
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordSavedHelpNeededTagsAnalyticEvent
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.selecttags.SelectTagItem
import org.valnoria.areabook.view.selecttags.SelectTagsPresenter

class SelectHelpNeededTagsPresenter @Inject constructor(
    private val tagService: TagService,
) : SelectTagsPresenter() {

    override suspend fun getFreshTags(): List<SelectTagItem> {
        return tagService.getTagInfos()
            .filter { it.tagType == TagType.HELP_NEEDED }
            .let { helpNeededTags ->
                val selectedTagIds = tagService.getTagsForPerson(selectTagsRouter.getPersonId())
                    .filter { it.tagType == TagType.HELP_NEEDED }
                    .map { it.id }

                helpNeededTags.map {
                    SelectTagItem(
                        tagId = it.id,
                        tagName = it.displayString,
                        isSelected = selectedTagIds.contains(it.id),
                    )
                }
            }
    }

    override suspend fun getTags(): List<SelectTagItem> {
        return tagService.getTagInfos()
            .filter { it.tagType == TagType.HELP_NEEDED }
            .map {
                SelectTagItem(
                    tagId = it.id,
                    tagName = it.displayString,
                    isSelected = savedSelectedTagsIds!!.contains(it.id),
                )
            }
    }

    override suspend fun doSave() {
        Analytics.postEvent(TeachingRecordSavedHelpNeededTagsAnalyticEvent(selectTagsView.getSelectedIds() as List<Long>))
        // The analytics event and the training step are recorded before the save, so they happen
        // even if saving then throws.
        TrainingItemType.ADD_HELP_NEEDED_FROM_MEMBERS.actionCompleted(this)

        val tagIds = selectTagsView.getSelectedIds() as List<Long>
        // The tags are saved with the HELP_NEEDED type, which limits the write to help-needed
        // tags.
        tagService.saveTagsForPerson(selectTagsRouter.getPersonId(), tagIds, TagType.HELP_NEEDED)
    }
}
