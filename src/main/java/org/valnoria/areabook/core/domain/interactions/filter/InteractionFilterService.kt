/*
 * Narrows and orders interaction summaries by user filter settings. filterInteractions is the only
 * entry point. Unless the settings are at their defaults, an interaction must pass all five
 * private predicates (type, status, queue, companion ownership, ads), and the result is always
 * sorted by latest timestamp. An empty section or an off toggle accepts everything.
 */
package org.valnoria.areabook.core.domain.interactions.filter

import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookCategoryType
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponseType
import org.valnoria.areabook.core.domain.interactions.InteractionSortType

class InteractionFilterService {

    private fun filterInteractionIncludeCompanionInteractions(
        filterSettings: InteractionFilterSettings,
        interaction: InteractionSummary,
        listType: InteractionListType,
        userCmisId: Long,
    ): Boolean {
        // The New list skips ownership filtering, so companion-owned items show there whatever the
        // toggle says.
        if (listType == InteractionListType.New) return true

        return when {
            // With the toggle off, an item passes if nobody owns it or the user is among its
            // owners; e.g. owners [5, 9] pass for user 9 and fail for user 7.
            filterSettings.toggleIncludeCompanionInteractions -> true
            else -> interaction.ownedByCmisIds.isEmpty() || interaction.ownedByCmisIds.contains(userCmisId)
        }
    }

    private fun filterInteractionOnlyFromAds(
        filterSettings: InteractionFilterSettings,
        interaction: InteractionSummary,
    ): Boolean = when {
        // When on, only items flagged with an ad id pass; when off, every item passes.
        filterSettings.toggleOnlyFromAds -> interaction.hasInteractionAdId
        else -> true
    }

    private fun filterInteractionQueue(
        filterSettings: InteractionFilterSettings,
        interaction: InteractionSummary,
    ): Boolean = when {
        // Matches on queue id, so an item whose internalQueueId equals no selected queue's id is
        // dropped.
        filterSettings.queueSection.isEmpty() -> true
        else -> filterSettings.queueSection.any { it.id == interaction.internalQueueId }
    }

    private fun filterInteractionStatus(
        filterSettings: InteractionFilterSettings,
        interaction: InteractionSummary,
        listType: InteractionListType,
    ): Boolean {
        if (filterSettings.statusSection.isEmpty()) return true
        // Status filtering never applies to the New list, even when statuses are selected.
        if (listType == InteractionListType.New) return true

        return filterSettings.statusSection.contains(interaction.status)
    }

    private fun filterInteractionType(
        filterSettings: InteractionFilterSettings,
        interaction: InteractionSummary,
    ): Boolean {
        if (filterSettings.typeSection.isEmpty()) return true

        return when (interaction.type) {
            InteractionType.FacebookResponse -> {
                val isCommentInFilter = filterSettings.typeSection.contains(FacebookCategoryType.Comment)
                val isReactionInFilter = filterSettings.typeSection.contains(FacebookCategoryType.Reaction)
                // Null facebookResponseTypes counts as having neither comments nor reactions, so
                // such a response fails once any type is selected.
                val interactionHasComments = interaction.facebookResponseTypes
                    ?.any { FacebookResponseType.fromTypeName(it) == FacebookResponseType.Comment }
                    ?: false
                // Any type name that does not resolve to Comment counts as a reaction.
                val interactionHasReactions = interaction.facebookResponseTypes
                    ?.any { FacebookResponseType.fromTypeName(it) != FacebookResponseType.Comment }
                    ?: false
                // && binds tighter than ||, so each half needs both content and a matching
                // category; e.g. a response holding a comment and a reaction passes with only
                // Reaction selected.
                return interactionHasComments && isCommentInFilter || interactionHasReactions && isReactionInFilter
            }

            // Chats and WhatsApp both pass only when the Chat category is selected; any other
            // interaction type fails once a type is selected.
            InteractionType.FacebookChat, InteractionType.WhatsApp -> {
                val isChatInFilter = filterSettings.typeSection.contains(FacebookCategoryType.Chat)
                return isChatInFilter
            }

            else -> false
        }
    }

    private fun sortInteractions(
        filterSettings: InteractionFilterSettings,
        interactions: List<InteractionSummary>,
    ): List<InteractionSummary> = when (filterSettings.sortType) {
        // sortedBy is stable, so items with equal timestamps keep their filtered order.
        InteractionSortType.InteractionDateDescending -> interactions.sortedByDescending { it.latestAvailableTimestamp }
        InteractionSortType.InteractionDateAscending -> interactions.sortedBy { it.latestAvailableTimestamp }
    }

    fun filterInteractions(
        filterSettings: InteractionFilterSettings,
        interactions: List<InteractionSummary>,
        listType: InteractionListType,
        userCmisId: Long,
    ): List<InteractionSummary> =
        interactions
            .let {
                when {
                    // Default settings skip every predicate and pass the input list unchanged to
                    // sorting.
                    filterSettings.isFiltersDefault() -> interactions
                    else -> interactions.filter { interaction ->
                        filterInteractionType(filterSettings, interaction) &&
                                filterInteractionStatus(filterSettings, interaction, listType) &&
                                filterInteractionQueue(filterSettings, interaction) &&
                                filterInteractionIncludeCompanionInteractions(
                                    filterSettings,
                                    interaction,
                                    listType,
                                    userCmisId,
                                ) &&
                                filterInteractionOnlyFromAds(filterSettings, interaction)
                    }
                }
            }
            .let { sortInteractions(filterSettings, it) }
}
