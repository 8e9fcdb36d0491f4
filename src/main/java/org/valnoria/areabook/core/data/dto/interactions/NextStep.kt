/*
 * Gson-serializable next-step record in which all five fields carry @Expose; only nextStepId is
 * non-null, defaulting to 0.
 */
package org.valnoria.areabook.core.data.dto.interactions

import com.google.gson.annotations.Expose

data class NextStep(
    @Expose val nextStepId: Int = 0,
    @Expose val nextStepText: String? = null,
    @Expose val parentNextStepId: Int? = null,
    @Expose val sortOrder: Int? = null,
    @Expose val iso3Code: String? = null,
)
