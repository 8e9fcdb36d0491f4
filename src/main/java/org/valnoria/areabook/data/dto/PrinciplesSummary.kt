/*
 * Counts principles as not taught, to revisit and taught, with value equality.
 */
package org.valnoria.areabook.data.dto

data class PrinciplesSummary(
    val notTaught: Int,
    val revisit: Int,
    val taught: Int
)
