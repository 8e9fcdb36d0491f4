/*
 * Declares nothing beyond BaseDao, so UnitTeachingArea uses only the inherited operations.
 */
package org.valnoria.areabook.database.dao

import org.valnoria.areabook.database.entities.UnitTeachingArea

interface UnitTeachingAreaDao : BaseDao<UnitTeachingArea> {

}
