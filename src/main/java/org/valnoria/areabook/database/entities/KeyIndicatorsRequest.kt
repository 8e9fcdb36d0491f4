/*
 * Request body wrapping the key indicator goals to send, empty by default.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class KeyIndicatorsRequest {
    @Expose var goals: List<KeyIndicatorGoal> = ArrayList()
}
