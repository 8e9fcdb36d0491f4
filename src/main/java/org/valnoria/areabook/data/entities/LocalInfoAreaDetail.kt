package org.valnoria.areabook.data.entities

/**
 * An area's name, email and mission id; none of its fields is marked Expose.
 */
class LocalInfoAreaDetail : AreaBookEntity {
    var areaId: Long? = null
    var name: String? = null
    var email: String? = null
    var missionId: Long? = null
}
