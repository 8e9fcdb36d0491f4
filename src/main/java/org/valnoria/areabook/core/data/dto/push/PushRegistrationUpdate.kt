/*
 * Carries only a nullable device token, marked @Expose for Gson.
 */
package org.valnoria.areabook.core.data.dto.push

import com.google.gson.annotations.Expose

class PushRegistrationUpdate {
    @Expose
    var deviceRegistrationToken: String? = null
}
