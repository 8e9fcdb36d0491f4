/*
 * Carries the coordinates of a pin being edited; the household variant adds its id, CMIS flag and
 * nullable cmisId, and everything is Java-Serializable.
 */
package org.valnoria.areabook.feature.map

import java.io.Serializable

import org.valnoria.areabook.core.data.dto.map.LatLong

sealed class EditPinLocationInfo(val latLong: LatLong) : Serializable {
    class HouseholdEditPinLocationInfo(
        latLong: LatLong,
        val householdId : String,
        val isCmisHousehold : Boolean,
        val cmisId : Long?,
    ) : EditPinLocationInfo(latLong)
}
