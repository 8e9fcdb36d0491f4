/*
 * Holds one Gson-mapped interaction message whose identity fields are fixed at construction, while
 * its external channel details can be replaced later.
 */
package org.valnoria.areabook.core.data.dto.interactions.messaging

import com.google.gson.annotations.Expose

data class InteractionMessage(

    @Expose
    val interactionId: String = "",

    @Expose
    val claimedByUserCmisId: Long = 0L,

    @Expose
    val senderCmisId: Long = 0L,

    @Expose
    val senderName: String = "",

    @Expose
    val firebaseNodeId: String? = null,

    @Expose
    var external: InteractionMessageExternal? = null,
)
