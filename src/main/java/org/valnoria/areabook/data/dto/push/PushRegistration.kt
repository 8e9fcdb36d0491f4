/*
 * Gson-exposed record pairing a device token with a MissionaryId payload and a preset app id.
 */
package org.valnoria.areabook.data.dto.push

import com.google.gson.annotations.Expose

class PushRegistration {

    @Expose
    var deviceRegistrationToken: String? = null
    @Expose
    var payload: MissionaryId? = null
    @Expose
    var appId: String = "AreaBookPlanner"
}
