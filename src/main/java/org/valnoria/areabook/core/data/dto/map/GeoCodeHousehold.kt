/*
 * Pairs a household id with its address, both read-only and non-null in Kotlin.
 */
package org.valnoria.areabook.core.data.dto.map

import com.google.gson.annotations.Expose

class GeoCodeHousehold (

    @Expose
    val householdId: String,

    @Expose
    val address: String
)
