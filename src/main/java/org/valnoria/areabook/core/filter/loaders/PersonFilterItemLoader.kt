/*
 * Common contract for loaders that supply the items of one person filter section.
 */
package org.valnoria.areabook.core.filter.loaders

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem

interface PersonFilterItemLoader {
    suspend fun loadItems(): List<PersonFilterItem>
}
