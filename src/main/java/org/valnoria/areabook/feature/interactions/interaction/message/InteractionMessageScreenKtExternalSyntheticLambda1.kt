/*
 * Wraps a fixed set of captured list data, flags, callbacks and ad campaign details as a
 * one-argument function that fills a LazyListScope, passing everything to a single target
 * function.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.foundation.lazy.LazyListScope
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptMessage
import org.valnoria.areabook.database.entities.AdCampaignDetails

/**
 * Builds the message list content inside a [LazyListScope].
 */
class InteractionMessageScreenKtExternalSyntheticLambda1(
    val `f$0`: Map<*, *>,
    val `f$1`: InteractionListType,
    val `f$2`: Interaction,
    val `f$3`: Boolean,
    val `f$4`: Boolean,
    val `f$5`: () -> Unit,
    val `f$6`: (TranscriptMessage) -> Unit,
    val `f$7`: (TranscriptMessage) -> Unit,
    val `f$8`: (TranscriptMessage) -> Unit,
    val `f$9`: (TranscriptMessage) -> Unit,
    val `f$10`: (TranscriptMessage) -> Unit,
    val `f$11`: (Int, TranscriptMessage) -> Unit,
    val `f$12`: AdCampaignDetails?,
) : (Any?) -> Any? {
    /**
     * The argument arrives untyped and is cast to LazyListScope, so any other value, null
     * included, fails with a cast error before the target runs.
     */
    override fun invoke(p1: Any?): Any? {
        // Captured values go in field order f$0 through f$12 with the scope last, and the target's
        // result is returned unchanged.
        return `$r8$lambda$n_i4KKAxS5ZOQP5lxE8YMpHc_P8`(
            `f$0`,
            `f$1`,
            `f$2`,
            `f$3`,
            `f$4`,
            `f$5`,
            `f$6`,
            `f$7`,
            `f$8`,
            `f$9`,
            `f$10`,
            `f$11`,
            `f$12`,
            p1 as LazyListScope
        )
    }
}
