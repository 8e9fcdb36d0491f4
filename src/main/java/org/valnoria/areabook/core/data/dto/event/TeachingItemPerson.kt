/*
 * Groups a person with the principles, commitments and content items taught to them, with each
 * list empty by default.
 */
package org.valnoria.areabook.core.data.dto.event

import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer

class TeachingItemPerson(
    val person: PersonInfoAndStatusContainer,
    val principles: List<TeachingItemInfo> = emptyList(),
    val commitments: List<TeachingItemInfo> = emptyList(),
    val contentItems: List<TeachingItemInfo> = emptyList(),
) {
    /**
     * False only when all three lists are empty.
     */
    val hasItems: Boolean
        get() = principles.isNotEmpty() || commitments.isNotEmpty() || contentItems.isNotEmpty()
}
