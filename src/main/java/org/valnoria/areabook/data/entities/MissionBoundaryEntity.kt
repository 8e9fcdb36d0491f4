/*
 * A mission boundary; everything except its Long id comes from BaseBoundaryEntity.
 */
package org.valnoria.areabook.data.entities

class MissionBoundary : BaseBoundaryEntity() {
    override var id: Long = 0
}
