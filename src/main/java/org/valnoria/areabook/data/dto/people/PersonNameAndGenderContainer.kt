package org.valnoria.areabook.data.dto.people

/**
 * A name holder that also exposes gender, which may be null.
 */
interface PersonNameAndGenderContainer: PersonNameContainer {
    val gender: PersonGender?
}
