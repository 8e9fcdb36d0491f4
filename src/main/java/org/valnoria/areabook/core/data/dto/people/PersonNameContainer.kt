package org.valnoria.areabook.core.data.dto.people

interface PersonNameContainer {
    val firstName: String?
    /**
     * May be null, like firstName.
     */
    val lastName: String?
}
