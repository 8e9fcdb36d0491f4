/*
 * Gson-mapped pairing of an area id with its list of key indicator values.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class AreaKeyIndicator {

    @Expose
    var prosAreaId: Long? = null

    @Expose
    var keyIndicatorValues: List<KeyIndicatorValue>? = null

}
