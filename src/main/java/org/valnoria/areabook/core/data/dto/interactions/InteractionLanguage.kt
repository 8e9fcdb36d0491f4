package org.valnoria.areabook.core.data.dto.interactions

import com.google.gson.annotations.Expose

/**
 * The language an interaction's visitor wrote in (written from its callers).
 */
data class InteractionLanguage(
    @Expose var languageName: String? = null,
    @Expose var ianaLanguageCode: String? = null,
)
