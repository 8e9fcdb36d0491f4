/*
 * Sets the person's loaded household in place, null included, and returns that same mutated
 * instance.
 */
package org.valnoria.areabook.core.domain.person

import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person

internal fun Person.attachLoadedHousehold(loadedHousehold: Household?): Person {
    this.loadedHousehold = loadedHousehold
    return this
}
