/*
 * Holds key indicator and area key indicator lists; each stays null if Gson finds no value.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class KeyIndicatorsResponse {
    @Expose
    var keyIndicators: List<KeyIndicator>? = null
    @Expose
    var areaKeyIndicators: List<AreaKeyIndicator>? = null
}
