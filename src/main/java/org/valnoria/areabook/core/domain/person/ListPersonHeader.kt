/*
 * Immutable value pairing an id with the name to display.
 */
package org.valnoria.areabook.core.domain.person

data class ListPersonHeader(
    val id: String,
    val displayName: String
)
