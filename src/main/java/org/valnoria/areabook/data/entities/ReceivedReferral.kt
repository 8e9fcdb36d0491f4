/*
 * An entity with only a String id, which defaults to empty.
 */
package org.valnoria.areabook.data.entities

class ReceivedReferral : AreaBookIdEntity<String> {
    override var id: String = ""

}
