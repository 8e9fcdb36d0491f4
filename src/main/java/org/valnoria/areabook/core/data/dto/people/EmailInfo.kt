/*
 * Pairs one email address with the type of the slot it came from.
 */
package org.valnoria.areabook.core.data.dto.people

data class EmailInfo(
    val email: String,
    val type: EmailType,
)
