/*
 * Gson-exposed record of one flag: its key, whether it is on, and an optional enable timestamp.
 */
package org.valnoria.areabook.core.data.dto.feature

import com.google.gson.annotations.Expose

class FeatureFlag {

    @Expose
    var key: String = ""

    @Expose
    var enabled: Boolean = false

    @Expose
    var enabledTimestamp: Long? = null

}
