/*
 * Sorts custom groups by name, lowercased in the default locale.
 */
package org.valnoria.areabook.core.domain.group

import java.util.Locale

import org.valnoria.areabook.database.entities.CustomGroup

/**
 * Any null name throws NullPointerException.
 */
private fun List<CustomGroup>.sortedByLowercaseName() = sortedBy { it.name!!.lowercase(Locale.getDefault()) }
