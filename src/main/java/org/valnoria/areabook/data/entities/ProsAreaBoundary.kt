package org.valnoria.areabook.data.entities

class ProsAreaBoundary : BaseBoundaryEntity() {
    override var id: Long = 0
}
