/*
 * Key and on/off state of one toggle; setToggleChecked flips isChecked in place.
 */
package org.valnoria.areabook.core.data.dto.filter.person

import com.google.gson.annotations.Expose

import java.io.Serializable

data class PersonFilterToggleSetting(
    @Expose val filterKey: String,
    @Expose var isChecked: Boolean
) : Serializable
