/*
 * Pairs a custom group id string with an integer sort position.
 */
package org.valnoria.areabook.data.entities

class CustomGroupSortOrder: AreaBookEntity {
    var customGroupId: String = ""

    var sortOrder: Int = 0
}
