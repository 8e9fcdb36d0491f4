/*
 * Immutable pair of a page number and a token URL, where either may be null.
 */
package org.valnoria.areabook.core.data.dto.cmis

import com.google.gson.annotations.Expose

data class CmisTokenUrlHolder(
    @Expose
    val page: Int? = null,

    @Expose
    val tokenUrl: String? = null,
)
