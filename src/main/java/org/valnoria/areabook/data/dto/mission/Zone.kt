/*
 * Sits between Mission and District and lists the districts inside one zone.
 */
package org.valnoria.areabook.data.dto.mission

import com.google.gson.annotations.Expose

class Zone {
    @Expose
    var id: Long = 0

    @Expose
    var name: String = ""

    @Expose
    var districts: List<District> = emptyList()
}
