/*
 * Stores a sort position for an area note, keyed by its id, defaulting to 0.
 */
package org.valnoria.areabook.data.entities

class AreaNoteSortOrder: AreaBookEntity {
    var areaNoteId: String = ""
    var sortOrder: Int = 0
}
