package org.valnoria.areabook.data.dto.people

/**
 * A name holder that also exposes gender, which is never null.
 */
interface PersonNameAndGenderContainer: PersonNameContainer {
    val gender: PersonGender
}
