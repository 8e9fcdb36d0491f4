/*
 * Builds the after-baptism principle list in three steps. Taught unconfirmed principles lose their
 * pre-baptism-only items, and principleService.mergePrincipleLists merges them with the static
 * list. Each merged entry's loadedIsNurtureContentAvailable is then set in place from the nurture
 * teaching items, or to false when the feature is off, and the merged list is returned.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.database.entities.NurtureMessageTypeTeachingItem
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.database.entities.preBaptismOnlyTeachingItemIds

internal fun principlesAfterBaptismFlow(
    principleService: PrincipleService,
    principleInfosTaughtUnconfirmedFlow: List<PrincipleInfo>?,
    nurtureContentTeachingItems: List<NurtureMessageTypeTeachingItem>?,
    principlesAfterBaptismAddableAdjusted: List<PrincipleLesson>,
    principlesAfterBaptismStatic: List<PrincipleInfo>?,
) = if (principleInfosTaughtUnconfirmedFlow == null || principlesAfterBaptismAddableAdjusted.isEmpty() || principlesAfterBaptismStatic == null) {
    // Null while the taught or static list is null or there are no addable lessons.
    null
} else {
    // 1. Create list of taught principles after baptism (unconfirmed only)
    val principleInfosTaughtUnconfirmed =
        principleInfosTaughtUnconfirmedFlow.filter { !preBaptismOnlyTeachingItemIds.contains(it.teachingItemId) }.toMutableList()

    // 2. Merge the lists
    val combinedAddableStatic =
        principleService.mergePrincipleLists(principleInfosTaughtUnconfirmed, principlesAfterBaptismStatic)

    // 3. Set the isContentAvailable flag
    if (Feature.NURTURE_TEACHING_ITEMS.isEnabled()) {
        // The ids go into a set so each entry's check is a hash lookup; null nurture items make
        // the set null.
        val teachingItemIdsWithContent = nurtureContentTeachingItems?.map { it.teachingItemId }?.toSet()
        combinedAddableStatic.forEach {
            // An id found in the set gives true and a missing id gives false; with no set the flag
            // is null, not false.
            it.loadedIsNurtureContentAvailable = teachingItemIdsWithContent?.contains(it.teachingItemId)
        }
    } else {
        combinedAddableStatic.forEach {
            // With the feature off, every entry is false whatever nurture data arrived.
            it.loadedIsNurtureContentAvailable = false
        }
    }

    combinedAddableStatic
}
