/*
 * Gson-mapped pairing of a cmisId with its privacy level, which is read from the JSON key
 * privacyLevelId.
 */
package org.valnoria.areabook.core.data.dto.cmis

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.valnoria.areabook.core.data.converters.CmisPrivacyLevelJsonConverter

class CmisIdPrivacyLevel {
    @Expose
    var cmisId: Long = 0
    @Expose
    @JsonAdapter(CmisPrivacyLevelJsonConverter::class)
    @SerializedName("privacyLevelId")
    var privacyLevel: CmisPrivacyLevel = CmisPrivacyLevel.PRIVATE
}
