/*
 * Supplies background info tags to the shared tag-selection presenter and saves the user's choice.
 * Both loading paths keep only BACKGROUND_INFO tag infos and mark each one as selected.
 * getFreshTags marks them from the person's stored tags, and getTags marks them from
 * savedSelectedTagsIds. doSave posts an analytics event with the selected ids and then stores
 * those ids for the person.
 */
package org.valnoria.areabook.view.teachingrecord.backgroundinfotags

import javax.inject.Inject

import org.valnoria.areabook.data.dto.TagType
import org.valnoria.areabook.domain.TagService
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordSavedBackgroundInfoTagsAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.selecttags.SelectTagItem
import org.valnoria.areabook.view.selecttags.SelectTagsPresenter

class SelectBackgroundInfoTagsPresenter @Inject constructor(
    private val tagService: TagService,
) : SelectTagsPresenter() {

    override suspend fun getFreshTags(): List<SelectTagItem> {
        val backgroundInfoOptions = tagService.getTagInfos()
            .filter { it.tagType == TagType.BACKGROUND_INFO }

        // For example, options 1, 2 and 3 with person tags 2 and 9 give items 1, 2 and 3 with only
        // 2 selected; tag 9 has no option, so it is dropped.
        val personTagIds = tagService.getTagsForPerson(selectTagsRouter.getPersonId())
            .filter { it.tagType == TagType.BACKGROUND_INFO }
            .map { it.id }

        return backgroundInfoOptions.map { option ->
            SelectTagItem(option.id, option.displayString, personTagIds.contains(option.id))
        }
    }

    override suspend fun getTags(): List<SelectTagItem> {
        return tagService.getTagInfos()
            .filter { it.tagType == TagType.BACKGROUND_INFO }
            .map { backgroundInfo ->
                SelectTagItem(
                    backgroundInfo.id,
                    backgroundInfo.displayString,
                    savedSelectedTagsIds!!.contains(backgroundInfo.id)
                )
            }
    }

    override suspend fun doSave() {
        val selectedIds = selectTagsView.getSelectedIds() as List<Long>

        // The event is posted before the save, so it is still sent even if saveTagsForPerson
        // throws.
        Analytics.postEvent(TeachingRecordSavedBackgroundInfoTagsAnalyticEvent(selectedIds))

        tagService.saveTagsForPerson(
            selectTagsRouter.getPersonId(),
            selectTagsView.getSelectedIds() as List<Long>,
            TagType.BACKGROUND_INFO
        )
    }
}
