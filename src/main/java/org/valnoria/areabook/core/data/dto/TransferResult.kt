/*
 * Holds the result of a transfer check, read from JSON by Gson.
 */
package org.valnoria.areabook.core.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TransferResult {
    /**
     * The JSON key is hasTransfer, not the property name.
     */
    @Expose
    @SerializedName("hasTransfer")
    var isTransfer: Boolean = false
    @Expose
    var missionId: Long? = null
    @Expose
    var prosAreaId: Long? = null
    @Expose
    var lastTransferCheck: Long? = null
}
