/*
 * An entity pairing an Int id with a person id and a timestamp.
 */
package org.valnoria.areabook.data.entities

class RecentLocation : AreaBookEntity {
    var id = 0
    var personId: String? = null
    var createdTimestamp: Long? = null
}
