package org.valnoria.areabook.data.entities

class ProsDistrictBoundary : BaseBoundaryEntity() {
    override var id: Long = 0
}
