/*
 * A church unit boundary; everything except its Long id comes from BaseBoundaryEntity.
 */
package org.valnoria.areabook.data.entities

class ChurchUnitBoundary : BaseBoundaryEntity() {
    override var id: Long = 0
}
