/*
 * Holds the nullable appInstanceId, which Gson maps through its @Expose field.
 */
package org.valnoria.areabook.core.data.dto.push

import com.google.gson.annotations.Expose

class PushRegistrationResult {
    @Expose
    var appInstanceId: String? = null
}
