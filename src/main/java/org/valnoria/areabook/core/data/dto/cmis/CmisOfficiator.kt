/*
 * Gson-mapped officiator that holds an optional current priesthood and a record number read from
 * the JSON key mrn.
 */
package org.valnoria.areabook.core.data.dto.cmis

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CmisOfficiator {
    @Expose
    var currentPriesthood: CmisPriesthood? = null
    @SerializedName("mrn")
    @Expose
    var recordNumber: String = ""
}
