/*
 * Gson-exposed holder for an app instance id, which is null until set.
 */
package org.valnoria.areabook.data.dto.push

import com.google.gson.annotations.Expose

class PushRegistrationResult {

    @Expose
    var appInstanceId: String? = null
}
