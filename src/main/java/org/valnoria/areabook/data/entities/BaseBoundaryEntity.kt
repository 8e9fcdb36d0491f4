/*
 * Base for named, serializable entities with Long ids that carry map boundaries and a display
 * flag.
 */
package org.valnoria.areabook.data.entities

import java.io.Serializable

abstract class BaseBoundaryEntity: AreaBookIdEntity<Long>, Serializable {
    var name: String? = null
    var boundaries: Boundaries? = null
    var isDisplayed = false
}
