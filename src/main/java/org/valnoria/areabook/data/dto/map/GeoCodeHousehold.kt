/*
 * Household id and address pair; both are required and read-only.
 */
package org.valnoria.areabook.data.dto.map

import com.google.gson.annotations.Expose

class GeoCodeHousehold(
        @Expose val householdId: String,
        @Expose val address: String
)
