/*
 * Lists the bottom sheets the filter UI can open; each filter sheet carries its filter section,
 * while Sort carries null because it has none.
 */
package org.valnoria.areabook.feature.interactions.list.bottomsheet

import org.valnoria.areabook.core.data.dto.filter.interaction.InteractionFilterSectionType

enum class SheetType(val interactionFilterSectionType: InteractionFilterSectionType?) {
    Sort(null),
    Type(InteractionFilterSectionType.InteractionType),
    Status(InteractionFilterSectionType.InteractionStatus),
    Queue(InteractionFilterSectionType.InteractionQueue),
}
