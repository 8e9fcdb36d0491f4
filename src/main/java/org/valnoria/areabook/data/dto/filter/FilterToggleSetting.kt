/*
 * Records whether the toggle named by filterKey is checked.
 */
package org.valnoria.areabook.data.dto.filter

import com.google.gson.annotations.Expose
import java.io.Serializable

data class FilterToggleSetting(
    @Expose
    val filterKey: String,
    @Expose
    var isChecked: Boolean,
):Serializable
