/*
 * Serializable, Gson-exposed record of one filter's checked state, mapping each value key to
 * whether it is checked.
 */
package org.valnoria.areabook.core.data.dto.filter.person

import com.google.gson.annotations.Expose

import java.io.Serializable
import java.util.HashMap

data class PersonFilterSectionSetting (
    @Expose
    val filterKey: String,
    @Expose
    val valueCheckedMap: HashMap<String, Boolean>
) : Serializable
