package org.valnoria.areabook.core.data.dto.people

interface PersonNameAndGenderContainer: PersonNameContainer {
    /**
     * Non-null, so an unrecorded gender is expressed as NOT_RECORDED.
     */
    val gender: PersonGender?
}
