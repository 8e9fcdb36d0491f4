/*
 * Gson-exposed holder carrying only a device registration token, null until assigned.
 */
package org.valnoria.areabook.data.dto.push

import com.google.gson.annotations.Expose

class PushRegistrationUpdate {

    @Expose
    var deviceRegistrationToken: String? = null
}
