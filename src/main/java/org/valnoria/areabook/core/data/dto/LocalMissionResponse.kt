/*
 * Gson-annotated mission entry nesting its prosAreas, which start as an empty list rather than
 * null.
 */
package org.valnoria.areabook.core.data.dto

import com.google.gson.annotations.Expose

class LocalMissionResponse {
    @Expose
    var id: Long? = null

    @Expose
    var name: String? = null

    @Expose
    var prosAreas: List<LocalProsAreaResponse> = listOf()
}
