/*
 * Builds the before-baptism principle list in the same way as the after-baptism one, except that
 * taught principles are not filtered. They are copied into a mutable list, merged with the static
 * list, and each merged entry gets its nurture-content flag.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.database.entities.NurtureMessageTypeTeachingItem
import org.valnoria.areabook.database.entities.PrincipleLesson

internal fun principlesBeforeBaptismFlow(
    principleService: PrincipleService,
    principleInfosTaughtUnconfirmed: List<PrincipleInfo>?,
    nurtureContentTeachingItems: List<NurtureMessageTypeTeachingItem>?,
    principlesBeforeBaptismAddableAdjusted: List<PrincipleLesson>,
    principlesBeforeBaptismStatic: List<PrincipleInfo>?,
) = if (principleInfosTaughtUnconfirmed == null || principlesBeforeBaptismAddableAdjusted.isEmpty() || principlesBeforeBaptismStatic == null) {
    // Null while the taught or static list is null or there are no addable lessons.
    null
} else {
    // 1. Merge the lists
    val combinedAddableStatic = principleService.mergePrincipleLists(principleInfosTaughtUnconfirmed.toMutableList(), principlesBeforeBaptismStatic)

    // 2. Set the isContentAvailable flag
    if (Feature.NURTURE_TEACHING_ITEMS.isEnabled()) {
        val teachingItemIdsWithContent = nurtureContentTeachingItems?.map { it.teachingItemId }?.toSet()
        combinedAddableStatic.forEach {
            // True for an id in the nurture set and false otherwise; null nurture items leave
            // every flag null.
            it.loadedIsNurtureContentAvailable = teachingItemIdsWithContent?.contains(it.teachingItemId)
        }
    } else {
        combinedAddableStatic.forEach {
            it.loadedIsNurtureContentAvailable = false
        }
    }

    combinedAddableStatic
}
