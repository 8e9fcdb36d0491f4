/*
 * Exposes optional first and last names for person-like types.
 */
package org.valnoria.areabook.data.dto.people

interface PersonNameContainer {
    val firstName: String?
    val lastName: String?
}
