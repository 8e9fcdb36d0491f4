/*
 * Orders a list of nullable groups by lowercased name using the default locale.
 */
package org.valnoria.areabook.core.domain.group

import java.util.Locale

import org.valnoria.areabook.database.entities.CustomGroup

/**
 * A null entry or a null name throws NullPointerException instead of being sorted first or last.
 */
internal fun List<CustomGroup?>.sortedForPersonByLowercaseName(): List<CustomGroup?> = this.sortedBy { it!!.name!!.lowercase(Locale.getDefault()) }
