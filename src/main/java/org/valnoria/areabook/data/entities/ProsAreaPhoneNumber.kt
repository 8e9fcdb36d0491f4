package org.valnoria.areabook.data.entities

import java.io.Serializable

/**
 * An area's phone number, with non-null defaults of zero and the empty string.
 */
class ProsAreaPhoneNumber : AreaBookIdEntity<Long>, Serializable {
    override var id: Long = 0
    var areaId: Long = 0
    var phoneNumber: String = ""
}
