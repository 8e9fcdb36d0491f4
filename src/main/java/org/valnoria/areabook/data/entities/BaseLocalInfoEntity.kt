/*
 * Base for entities with Long ids that are linked to a person through an optional personId.
 */
package org.valnoria.areabook.data.entities

abstract class BaseLocalInfoEntity: AreaBookIdEntity<Long> {
    var personId: String? = null
}
