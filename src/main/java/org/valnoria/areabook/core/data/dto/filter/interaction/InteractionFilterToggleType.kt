/*
 * Lists interaction filter toggles, each carrying the value it starts with.
 */
package org.valnoria.areabook.core.data.dto.filter.interaction

enum class InteractionFilterToggleType (val default: Boolean) {

    IncludeCompanionInteractions(true),
    IncludeOnlyFromAds(false)

}
