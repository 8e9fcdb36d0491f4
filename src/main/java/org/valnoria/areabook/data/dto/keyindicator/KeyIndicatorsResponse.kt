/*
 * Gson response with key indicators and area key indicators; either list stays null when the
 * payload leaves it out.
 */
package org.valnoria.areabook.data.dto.keyindicator

import com.google.gson.annotations.Expose
import org.valnoria.areabook.data.entities.KeyIndicator

class KeyIndicatorsResponse {

    @Expose
    var keyIndicators: List<KeyIndicator>? = null

    @Expose
    var areaKeyIndicators: List<AreaKeyIndicator>? = null

}
