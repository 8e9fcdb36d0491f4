/*
 * Bundles a device token, a MissionaryId payload and an app id, each marked @Expose for Gson.
 */
package org.valnoria.areabook.core.data.dto.push

import com.google.gson.annotations.Expose

class PushRegistration {
    @Expose
    var deviceRegistrationToken: String? = null

    @Expose
    var payload: MissionaryId? = null

    @Expose
    var appId = "YOUR_APP_ID"
}
