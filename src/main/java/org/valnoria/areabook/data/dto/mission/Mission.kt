/*
 * Top of the mission tree: a mission holds zones, which hold districts.
 */
package org.valnoria.areabook.data.dto.mission

import com.google.gson.annotations.Expose

class Mission {
    @Expose
    var id: Long = 0

    @Expose
    var name: String = ""

    @Expose
    var zones: List<Zone> = emptyList()
}
