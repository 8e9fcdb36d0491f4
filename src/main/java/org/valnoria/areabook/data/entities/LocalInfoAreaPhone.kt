package org.valnoria.areabook.data.entities

/**
 * A phone number tied to an area id, kept under its own Long id.
 */
class LocalInfoAreaPhone : AreaBookIdEntity<Long> {
    override var id: Long = 0
    var areaId: Long? = null
    var phoneNumber: String? = null
}
