package org.valnoria.areabook.data.entities

class ProsZoneBoundary : BaseBoundaryEntity() {
    override var id: Long = 0
}
