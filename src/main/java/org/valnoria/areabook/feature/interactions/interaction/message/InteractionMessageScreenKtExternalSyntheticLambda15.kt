/*
 * Passes a captured TranscriptMessage and Int, plus the composer arguments, to one of two targets
 * chosen by $r8$classId.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptMessage

/**
 * Composable content for a transcript message; the class id selects which one.
 */
class InteractionMessageScreenKtExternalSyntheticLambda15(
    val `f$0`: TranscriptMessage,
    val `f$1`: Int,
    val `$r8$classId`: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Both casts run before the id is checked, so wrong argument types fail whichever target is
     * chosen; id 0 picks the first target and any other id the second.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val intValue = p2 as Int
        return when (`$r8$classId`) {
            0 -> `$r8$lambda$pMmanofMa9aL127mxGFr_WW9bLI`(`f$0`, `f$1`, composer, intValue)
            else -> `$r8$lambda$vtDsdBINqzliXBG_2I7_CEEq3Cs`(`f$0`, `f$1`, composer, intValue)
        }
    }
}
