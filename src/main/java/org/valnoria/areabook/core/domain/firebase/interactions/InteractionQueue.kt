/*
 * Mutable Gson data holder whose fields all carry @Expose, so each is read and written when Gson
 * skips unexposed fields; id starts at zero, the three strings empty, the rest null.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.gson.annotations.Expose
import org.valnoria.areabook.core.data.dto.interactions.InteractionType

class InteractionQueue {
    @Expose
    var id: Long = 0

    @Expose
    var missionId: Int? = null

    @Expose
    var subscribePermissionId: String? = null

    @Expose
    var subscribed: Boolean? = null

    @Expose
    var subscribedPermissionName: String? = null

    @Expose
    var subscribedTypes: Map<InteractionType, Boolean>? = null

    @Expose
    var typeName: String = ""

    @Expose
    var description: String = ""

    @Expose
    var englishName: String = ""
}
