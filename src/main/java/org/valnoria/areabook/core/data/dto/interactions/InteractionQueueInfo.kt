/*
 * Pairs a queue id with its name as a filter value; both filter key and analytics label use only
 * the id.
 */
package org.valnoria.areabook.core.data.dto.interactions

import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

data class InteractionQueueInfo (
    val id: Long,
    val name: String
) : FilterItemValue {

    override val filterValueKey get() = id.toString()

    override val analyticDescription get() = id.toString()
}
