/*
 * Routes an untyped two-argument call to one of three targets chosen by $r8$classId, casting both
 * arguments to the types that target expects.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus
import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptMessage

/**
 * Picks one of the two-argument lambdas of the screen or its previews by class id.
 */
class InteractionMessageScreenKtExternalSyntheticLambda13(
    val `$r8$classId`: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Any id other than 0 or 1, negative values included, falls to the list preview branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (`$r8$classId`) {
            // Only id 0 takes an Int and a TranscriptMessage; every other id takes an Interaction
            // and an InteractionStatus, so callers must match argument types to the id.
            0 -> `$r8$lambda$XEXhOi_Pzkel_GmrmipQSRevCBA`(p1 as Int, p2 as TranscriptMessage)
            1 -> `InteractionMessageScreenKt$MessageHeaderPreview$1$1`.`$r8$lambda$BfiQ7TA9jfmkMxmvSKvNcykLhuI`(
                p1 as Interaction,
                p2 as InteractionStatus
            )
            else -> `InteractionMessageScreenKt$MessageListPreview$1$1`.`$r8$lambda$_Rus6ZLr73QLxsIDKTxrmjibxow`(
                p1 as Interaction,
                p2 as InteractionStatus
            )
        }
}
