/*
 * Passes a captured InteractionViewModel, Interaction, TranscriptMessage, String, two one-argument
 * functions and two Ints, plus the composer and an Int, to one of three targets chosen by
 * $r8$classId.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptMessage
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel

/**
 * Composable content for a transcript message of an interaction; the class id selects which one.
 */
class InteractionMessageScreenKtExternalSyntheticLambda27(
    val `f$0`: InteractionViewModel,
    val `f$1`: Interaction,
    val `f$2`: TranscriptMessage,
    val `f$3`: String,
    val `f$4`: Function1<*, *>,
    val `f$5`: Function1<*, *>,
    val `f$6`: Int,
    val `f$7`: Int,
    val `$r8$classId`: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Ids 0 and 1 are matched exactly and any other id reaches the third target; every branch gets
     * the same ten arguments in field order.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (`$r8$classId`) {
            // f$4 and f$5 are passed on as stored, with no cast here.
            0 -> `$r8$lambda$e4mUuvKB38EYc_B7MV5FdwYIuCU`(
                `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, p1 as Composer, p2 as Int
            )
            1 -> `$r8$lambda$gW8zL6cnVEhhbLZZVDW2iYbYLnw`(
                `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, p1 as Composer, p2 as Int
            )
            else -> `$r8$lambda$a8XPSLntGUI5Oy69bIujPgYmnRs`(
                `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, p1 as Composer, p2 as Int
            )
        }
}
