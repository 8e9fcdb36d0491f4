/*
 * Gson model for unit data. It holds details, bishop, ward mission leader, boundaries, callings
 * and families, and each field stays null when absent from the JSON.
 */
package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.valnoria.areabook.data.entities.Bishop
import org.valnoria.areabook.data.entities.Boundaries
import org.valnoria.areabook.data.entities.Calling
import org.valnoria.areabook.data.entities.ChurchUnitDetail
import org.valnoria.areabook.data.entities.WardMissionLeader

class CmisData {
    @Expose
    var unitDetails: ChurchUnitDetail? = null

    @Expose
    var bishop: Bishop? = null

    /**
     * The JSON key is "wml", so renaming this property does not change which key is read.
     */
    @Expose
    @SerializedName(value = "wml")
    var wardMissionLeader: WardMissionLeader? = null

    @Expose
    var unitBoundaries: Boundaries? = null

    @Expose
    var callings: List<Calling>? = null

    @Expose
    var unitFamilies: List<Family>? = null
}
