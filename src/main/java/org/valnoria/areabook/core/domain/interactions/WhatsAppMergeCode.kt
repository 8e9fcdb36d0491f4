/*
 * Holds one WhatsApp merge code as read by Gson, with the snake_case JSON names content_required
 * and display_name mapped to camel-case fields.
 */
package org.valnoria.areabook.core.domain.interactions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WhatsAppMergeCode(
    @Expose val code: String,
    @SerializedName("content_required") @Expose var contentRequired: Boolean? = null,
    @SerializedName("display_name") @Expose var displayName: String? = null,
    @Expose val example: String,
    @Expose val id: String
) {
    /**
     * Computed on every read, so it follows example; it is null when example matches no known
     * kind.
     */
    val type: MergeCodeExampleType?
        get() = MergeCodeExampleType.fromExample(example)

}
