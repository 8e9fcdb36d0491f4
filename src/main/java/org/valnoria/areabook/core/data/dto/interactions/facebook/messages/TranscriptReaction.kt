/*
 * Holds one reaction on a transcript message; every field is nullable and marked for Gson
 * exposure.
 */
package org.valnoria.areabook.core.data.dto.interactions.facebook.messages

import com.google.gson.annotations.Expose

data class TranscriptReaction(
    @Expose
    val active: Boolean? = null,
    @Expose
    val reaction: String? = null,
    @Expose
    val emoji: String? = null,
    @Expose
    val lastUpdatedTimestamp: Long? = null,
)
