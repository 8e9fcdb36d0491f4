/*
 * Stores when a person was last viewed, keyed by the person's own id, which it also reports as the
 * external reference.
 */
package org.valnoria.areabook.database.entities

class PersonLastViewed: AreaBookStringIdEntity, ExternalPersonContainer {
    var lastViewed: Long = 0
    override var id = ""

    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(id)
    }
}
