/*
 * Sync entity carrying a signature byte array, serialized through ByteArrayToBase64JsonConverter.
 * saved has no @Expose, and equality comes from BaseSyncEntity's id.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.core.data.converters.ByteArrayToBase64JsonConverter

class CDESignature() : BaseSyncEntity(), CustomCommandEntity {
    var saved = false

    @Expose
    @JsonAdapter(ByteArrayToBase64JsonConverter::class)
    var signature: ByteArray? = null
}
