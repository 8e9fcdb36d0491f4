/*
 * Maps one area note id to its integer sort position.
 */
package org.valnoria.areabook.database.entities

class AreaNoteSortOrder : AreaBookEntity {

    var areaNoteId: String = ""

    var sortOrder: Int = 0
}
