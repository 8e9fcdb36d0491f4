package org.valnoria.areabook.database.entities

import org.valnoria.areabook.core.data.dto.filter.person.FilterLocation

/**
 * Extension functions for [ChurchUnit].
 */

/** Returns the [FilterLocation] for the [ChurchUnit]'s [ChurchUnit.orgName] and [ChurchUnit.id]. */
fun ChurchUnit.toFilterLocation() =
    FilterLocation(orgName!!, id)
