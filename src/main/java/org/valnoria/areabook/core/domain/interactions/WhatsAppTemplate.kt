/*
 * Models a WhatsApp message template for Gson, mapping snake_case JSON keys to Kotlin properties
 * through @SerializedName.
 */
package org.valnoria.areabook.core.domain.interactions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so the class can be built with no arguments, and any absent
 * JSON key leaves its property null.
 */
data class WhatsAppTemplate(
    @Expose @SerializedName("channel_type") var channelType: String? = null,
    @Expose val content: String? = null,
    @Expose @SerializedName("external_template_id") var externalTemplateId: String? = null,
    @Expose @SerializedName("external_template_name") var externalTemplateName: String? = null,
    @Expose val language: String? = null,
    @Expose @SerializedName("merge_codes") var mergeCodes: List<WhatsAppMergeCode>? = null,
    @Expose val tags: List<String>? = null,
    @Expose @SerializedName("whatsapp_status") var whatsappStatus: String? = null,
)
