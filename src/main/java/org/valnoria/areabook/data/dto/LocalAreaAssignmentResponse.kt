package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose

class LocalAreaAssignmentResponse
{
    // Stays an empty list unless the JSON supplies missions.
    @Expose
    var missions: List<LocalMissionResponse> = listOf()
}
