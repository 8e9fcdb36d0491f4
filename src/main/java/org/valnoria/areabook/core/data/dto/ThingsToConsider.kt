/*
 * Carries the prompts tied to one person offer, as Gson-exposed fields.
 */
package org.valnoria.areabook.core.data.dto

import com.google.gson.annotations.Expose

data class ThingsToConsider(
    @Expose
    val personOfferGuid: String = "",
    @Expose
    val prompts: List<String>? = null,
)
