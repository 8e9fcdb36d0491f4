/*
 * Holds a signature's raw bytes, which Gson carries as Base64 text.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.core.data.converters.ByteArrayToBase64JsonConverter

class CDESignature : BaseSyncEntity(), CustomCommandEntity {
    /**
     * Not exposed, so Gson leaves it out when only exposed fields count.
     */
    var saved: Boolean = false

    @Expose
    @JsonAdapter(ByteArrayToBase64JsonConverter::class)
    var signature: ByteArray? = null
}
