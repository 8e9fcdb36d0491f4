/*
 * Turns filter section, toggle and sort values into localized strings for the filter bottom sheet.
 * Each getter picks a string resource id with a when that has no else branch and resolves it once
 * through toResourceString, so adding a case to any of these types stops compiling until it gets a
 * label here.
 */
package org.valnoria.areabook.feature.interactions.list.bottomsheet

import org.valnoria.areabook.core.data.dto.filter.interaction.InteractionFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.interaction.InteractionFilterToggleType
import org.valnoria.areabook.core.domain.interactions.InteractionSortType
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.interactions.R

val InteractionFilterSectionType.displayName: String
    get() = when (this) {
        InteractionFilterSectionType.InteractionType -> R.string.type
        InteractionFilterSectionType.InteractionStatus -> R.string.status
        InteractionFilterSectionType.InteractionQueue -> R.string.queue
    }.toResourceString()

val InteractionFilterToggleType.displayName: String
    get() = when (this) {
        InteractionFilterToggleType.IncludeCompanionInteractions -> R.string.include_companion_interactions
        InteractionFilterToggleType.IncludeOnlyFromAds -> R.string.interaction_only_from_ads
    }.toResourceString()

val InteractionSortType.displayName: String
    get() = when (this) {
        // Descending date order puts the newest first, hence the newest-interaction label.
        InteractionSortType.InteractionDateDescending -> R.string.newest_interaction
        InteractionSortType.InteractionDateAscending -> R.string.oldest_interaction
    }.toResourceString()
