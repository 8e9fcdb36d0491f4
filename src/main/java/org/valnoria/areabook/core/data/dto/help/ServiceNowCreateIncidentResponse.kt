package org.valnoria.areabook.core.data.dto.help

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of ApiService.postCreateIncidentToServiceNow: the incident's record id (for the log
 * attachment) and the page the user is sent to (fields written from HelpService).
 */
class ServiceNowCreateIncidentResponse(
    @Expose @SerializedName("sys_id") val sysId: String? = null,
    @Expose @SerializedName("link") val link: String? = null,
)
