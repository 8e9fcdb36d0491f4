@file:JvmName("FilterLocationKt")

package org.valnoria.areabook.data.dto.filter

import org.valnoria.areabook.data.entities.ChurchUnit

/**
 * Throws NullPointerException when the unit's orgName is null.
 */
fun ChurchUnit.toFilterLocation() = FilterLocation(orgName!!, id)
