/*
 * Carries one nullable cmisId, marked @Expose for Gson, and null until set.
 */
package org.valnoria.areabook.core.data.dto.push

import com.google.gson.annotations.Expose

class MissionaryId {
    @Expose
    var cmisId: Long? = null
}
