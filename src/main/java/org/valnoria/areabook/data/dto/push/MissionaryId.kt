/*
 * Carries a missionary's numeric cmisId, null until set, used as the PushRegistration payload.
 */
package org.valnoria.areabook.data.dto.push

import com.google.gson.annotations.Expose

class MissionaryId {

    @Expose
    var cmisId: Long? = null
}
