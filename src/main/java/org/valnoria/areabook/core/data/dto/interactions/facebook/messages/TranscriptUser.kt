/*
 * Holds a transcript participant's Gson-exposed fields; getUserType resolves the raw type string
 * through TranscriptUserType, returning null on no match.
 */
package org.valnoria.areabook.core.data.dto.interactions.facebook.messages

import com.google.gson.annotations.Expose

data class TranscriptUser(
    @Expose
    val id: String? = null,
    @Expose
    val name: String? = null,
    @Expose
    val type: String? = null
) {
    fun getUserType() : TranscriptUserType? = TranscriptUserType.fromTypeName(type)
}
