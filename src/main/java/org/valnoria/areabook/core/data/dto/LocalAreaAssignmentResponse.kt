/*
 * Gson-annotated wrapper whose missions list starts empty rather than null.
 */
package org.valnoria.areabook.core.data.dto

import com.google.gson.annotations.Expose

class LocalAreaAssignmentResponse {
    @Expose
    var missions: List<LocalMissionResponse> = listOf()
}
