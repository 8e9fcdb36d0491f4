package org.valnoria.areabook.core.data.dto.help

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of ApiService.postCreateIncidentToServiceNow ("report a problem"): who reports it and the
 * user and device details the help service gathers (fields written from HelpService).
 */
class ServiceNowCreateIncidentRequest(
    @Expose @SerializedName("username") val username: String?,
    @Expose @SerializedName("short_description") val shortDescription: String,
    @Expose @SerializedName("description") val description: String,
)
