/*
 * Gson-annotated area entry with a nullable id and name plus a referral flag.
 */
package org.valnoria.areabook.core.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocalProsAreaResponse {
    @Expose
    var id: Long? = null

    @Expose
    var name: String? = null

    /**
     * Read from the JSON key receiveReferralsEnabled and stays true when that key is absent.
     */
    @Expose
    @SerializedName("receiveReferralsEnabled")
    var isReceiveReferralEnabled: Boolean = true
}
