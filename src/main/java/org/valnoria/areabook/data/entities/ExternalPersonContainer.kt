/*
 * Lets an entity report the person ids it refers to as an array.
 */
package org.valnoria.areabook.data.entities

interface ExternalPersonContainer {

    fun provideExternalPersonIds(): Array<String>

}
