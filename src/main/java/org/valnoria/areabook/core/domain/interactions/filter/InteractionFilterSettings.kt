/*
 * Holds one immutable, serializable set of sort and filter choices for interactions, whose
 * constructor defaults mean nothing is narrowed, and can report whether a given set still matches
 * those defaults.
 */
package org.valnoria.areabook.core.domain.interactions.filter

import org.valnoria.areabook.core.data.dto.interactions.InteractionQueueInfo
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookCategoryType
import org.valnoria.areabook.core.domain.interactions.InteractionSortType
import java.io.Serializable

/**
 * Each default here is checked again in isFiltersDefault, so changing a default means changing
 * that check too.
 */
data class InteractionFilterSettings(
    val sortType: InteractionSortType = InteractionSortType.InteractionDateDescending,
    val typeSection: List<FacebookCategoryType> = listOf(),
    val statusSection: List<InteractionStatus> = listOf(),
    val queueSection: List<InteractionQueueInfo> = listOf(),
    val toggleOnlyFromAds: Boolean = false,
    val toggleIncludeCompanionInteractions: Boolean = true,
): Serializable {
    /**
     * True only when every field holds its constructor default; setting
     * toggleIncludeCompanionInteractions alone to false makes it return false.
     */
    fun isFiltersDefault() =
        sortType == InteractionSortType.InteractionDateDescending &&
                typeSection.isEmpty() &&
                statusSection.isEmpty() &&
                queueSection.isEmpty() &&
                !toggleOnlyFromAds &&
                toggleIncludeCompanionInteractions
}
