/*
 * Holds a district's id, name and ProsArea list, with each field marked @Expose for Gson.
 */
package org.valnoria.areabook.data.dto.mission

import com.google.gson.annotations.Expose
import org.valnoria.areabook.data.entities.ProsArea

class District {
    @Expose
    var id: Long = 0

    @Expose
    var name: String = ""

    @Expose
    var prosAreas: List<ProsArea> = emptyList()
}
