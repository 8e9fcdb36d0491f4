/*
 * Names the three sections that interaction filter options are grouped under.
 */
package org.valnoria.areabook.core.data.dto.filter.interaction

enum class InteractionFilterSectionType {
    InteractionType,
    InteractionStatus,
    InteractionQueue
}
