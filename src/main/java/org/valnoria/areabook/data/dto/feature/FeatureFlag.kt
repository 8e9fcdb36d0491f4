/*
 * Pairs a flag key with its enabled state; both fields are Gson-exposed.
 */
package org.valnoria.areabook.data.dto.feature

import com.google.gson.annotations.Expose

class FeatureFlag {

    @Expose
    var enabled = false

    @Expose
    var key: String = ""

}
