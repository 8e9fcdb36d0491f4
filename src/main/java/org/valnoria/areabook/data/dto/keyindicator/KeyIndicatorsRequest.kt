/*
 * Gson request body that carries the key indicator goals, starting as an empty list.
 */
package org.valnoria.areabook.data.dto.keyindicator

import com.google.gson.annotations.Expose
import org.valnoria.areabook.data.entities.KeyIndicatorGoal

class KeyIndicatorsRequest {

    @Expose
    var goals: List<KeyIndicatorGoal> = ArrayList()

}
