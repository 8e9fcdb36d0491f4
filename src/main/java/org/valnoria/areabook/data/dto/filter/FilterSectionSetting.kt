/*
 * Records which values are checked in one filter section, under filterKey. The class is
 * Gson-exposed and Serializable.
 */
package org.valnoria.areabook.data.dto.filter

import com.google.gson.annotations.Expose

import java.io.Serializable
import java.util.HashMap

data class FilterSectionSetting(
    @Expose
    val filterKey: String,
    @Expose
    val valueCheckedMap: HashMap<String, Boolean>
) : Serializable
