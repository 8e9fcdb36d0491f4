/*
 * Holds one interaction filter entry: its section, its value and nested child entries, which
 * default to empty and, as a var, can be replaced after construction.
 */
package org.valnoria.areabook.feature.interactions.list.bottomsheet

import org.valnoria.areabook.core.data.dto.filter.interaction.InteractionFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.item.FilterItem
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

data class InteractionFilterItem(
    override val sectionType: InteractionFilterSectionType,
    override val value: FilterItemValue,
    override var childItems: List<FilterItem<InteractionFilterSectionType>> = emptyList()
) : FilterItem<InteractionFilterSectionType>
