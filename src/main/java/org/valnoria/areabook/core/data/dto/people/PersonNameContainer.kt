package org.valnoria.areabook.core.data.dto.people

interface PersonNameContainer {
    val firstName: String?
    /**
     * May be null; only firstName is guaranteed present.
     */
    val lastName: String?
}
