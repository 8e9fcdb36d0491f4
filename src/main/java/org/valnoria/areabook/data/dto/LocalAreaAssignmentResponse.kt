/*
 * Response body holding a list of missions, which stays empty unless Gson fills the exposed field.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.core.data.dto.LocalMissionResponse

import com.google.gson.annotations.Expose

class LocalAreaAssignmentResponse
{
    @Expose
    var missions: List<LocalMissionResponse> = listOf()
}
