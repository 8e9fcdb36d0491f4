package org.valnoria.areabook.database.entities

/*
 * Implemented by entities that reference persons by id.
 */
interface ExternalPersonContainer {
    /**
     * The interface allows returned ids to be empty or to repeat.
     */
    fun provideExternalPersonIds(): Array<String>
}
