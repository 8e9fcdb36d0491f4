package org.valnoria.areabook.data.dto.keyindicator

import com.google.gson.annotations.Expose
import org.valnoria.areabook.data.entities.KeyIndicatorValue

/**
 * One area's key indicator values as the key indicator service returns them.
 */
class AreaKeyIndicator {
    @Expose
    var prosAreaId: Long? = null

    @Expose
    var keyIndicatorValues: List<KeyIndicatorValue>? = null
}
