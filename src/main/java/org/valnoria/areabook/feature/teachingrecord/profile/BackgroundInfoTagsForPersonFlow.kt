/*
 * Keeps only tags typed as background info, in their original list order.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import org.valnoria.areabook.core.data.dto.TagType
import org.valnoria.areabook.database.entities.TagInfo

internal fun filterBackgroundInfoTags(tags: List<TagInfo>): List<TagInfo> =
    tags.filter { tag -> tag.tagType == TagType.BACKGROUND_INFO }
