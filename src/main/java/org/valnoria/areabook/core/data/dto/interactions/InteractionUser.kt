/*
 * Holds the user side of an interaction as nullable fields, all marked @Expose for Gson setups
 * that serialize only exposed fields.
 */
package org.valnoria.areabook.core.data.dto.interactions

import com.google.gson.annotations.Expose

data class InteractionUser(
    @Expose
    val type: String? = null,
    @Expose
    val userCmisId: Long? = null,
    @Expose
    val userFullName: String? = null,
    @Expose
    val userChatDisplayName: String? = null,
    @Expose
    val userMissionId: Long? = null,
    @Expose
    val userMissionName: String? = null
)
