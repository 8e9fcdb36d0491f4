package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

/**
 * A steward's email, name, phone and gender as exposed JSON fields. Gender stays a plain string
 * here rather than going through a converter.
 */
class LocalInfoSteward : BaseLocalInfoEntity() {
    override var id: Long = 0
    @Expose var emailAddress: String? = null
    @Expose var firstName: String? = null
    @Expose var lastName: String? = null
    @Expose var phoneNumber: String? = null
    @Expose var gender: String? = null
}
