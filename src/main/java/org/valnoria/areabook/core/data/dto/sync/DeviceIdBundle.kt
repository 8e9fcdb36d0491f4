/*
 * Bundles a device's identifiers and timestamp, with every field marked @Expose for Gson.
 */
package org.valnoria.areabook.core.data.dto.sync

import com.google.gson.annotations.Expose

data class DeviceIdBundle (

    @Expose
    val deviceId: String,

    @Expose
    val cmisId: Long,

    @Expose
    val teachingAreaId: Long,

    @Expose
    val deviceTimestamp: Long,

    ) {

    /**
     * deviceTimestamp is not checked, and a zero cmisId or teachingAreaId counts as unset.
     */
    fun isValid(): Boolean {
        return deviceId.isNotBlank() && cmisId != 0L && teachingAreaId != 0L
    }
}
