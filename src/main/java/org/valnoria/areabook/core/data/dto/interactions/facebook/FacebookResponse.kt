package org.valnoria.areabook.core.data.dto.interactions.facebook

import com.google.gson.annotations.Expose
import java.time.LocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds

data class FacebookResponse(
    @Expose val facebookResponseType: String? = null,
    @Expose val responsePostUrl: String? = null,    // Link to Facebook post / response
    @Expose val responseTimestamp: Long = 0L,         // Used for expiration date
    @Expose val responseComment: String? = null,    // Message or comment text
    @Expose val responseCommentId: String? = null,
    @Expose val responseId: String? = null,         // A unique ID
    @Expose val privateReplyTimestamp: Long? = null,// Timestamp of the private reply. Null == no reply sent yet.
    @Expose val externalMessageId: String? = null,  // ID of the corresponding external message, if any
) {
    /**
     * Repliable only while no private reply has been recorded and the response has not yet
     * expired.
     */
    val compliesWithCommentIsRepliablePolicy: Boolean
        get() = privateReplyTimestamp == null && !isExpired

    // Responses older than seven days are expired
    val isExpired: Boolean
        get() {
            // Being exactly seven days old counts as expired because of >=. The default timestamp
            // of 0 is always expired.
            return LocalDateTime.now().minusDays(7).toMilliseconds() >= responseTimestamp
        }
}
