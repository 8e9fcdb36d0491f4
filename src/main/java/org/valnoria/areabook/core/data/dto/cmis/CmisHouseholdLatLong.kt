/*
 * Gson-mapped coordinates for one household, keyed by cmisId, with every field defaulting to zero.
 */
package org.valnoria.areabook.core.data.dto.cmis

import com.google.gson.annotations.Expose

class CmisHouseholdLatLong {
    @Expose
    var cmisId: Long = 0
    @Expose
    var latitude: Double = 0.0
    @Expose
    var longitude: Double = 0.0
}
