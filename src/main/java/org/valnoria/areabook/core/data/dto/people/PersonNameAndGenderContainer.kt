/*
 * Adds an optional gender to the nullable first and last name fields.
 */
package org.valnoria.areabook.core.data.dto.people

interface PersonNameAndGenderContainer: PersonNameContainer {
    val gender: PersonGender?
}
