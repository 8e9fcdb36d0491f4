/*
 * Base for named boundary records that carry a display flag and optional Boundaries, and are
 * java.io.Serializable.
 */
package org.valnoria.areabook.database.entities

import java.io.Serializable
import org.valnoria.areabook.core.data.dto.Boundaries

abstract class BaseBoundaryEntity() : AreaBookLongIdEntity, Serializable {
    var name: String? = null
    var isDisplayed = false
    var boundaries: Boundaries? = null
}
