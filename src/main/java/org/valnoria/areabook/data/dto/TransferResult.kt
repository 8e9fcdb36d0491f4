/*
 * Gson model of a transfer check reply; the JSON key hasTransfer fills isTransfer, which stays
 * false when the key is absent.
 */
package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TransferResult {
    @Expose
    var prosAreaId: Long? = null

    @Expose
    var missionId: Long? = null

    @SerializedName("hasTransfer")
    @Expose
    var isTransfer: Boolean = false

    @Expose
    var lastTransferCheck: Long? = null
}
