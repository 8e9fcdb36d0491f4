/*
 * Holds only a record number, which Gson reads from the JSON key mrn.
 */
package org.valnoria.areabook.core.data.dto.cmis

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CmisRecordNumber {
    @SerializedName("mrn")
    @Expose
    var recordNumber: String = ""
}
