/*
 * Returns custom groups ordered by name, lowercased with the default locale; equal names keep
 * their input order and a null name throws.
 */
package org.valnoria.areabook.core.domain.group

import java.util.Locale

import org.valnoria.areabook.database.entities.CustomGroup

private fun List<CustomGroup>.sortedForPersonFlow(): List<CustomGroup> = this.sortedBy { it.name!!.lowercase(Locale.getDefault()) }
