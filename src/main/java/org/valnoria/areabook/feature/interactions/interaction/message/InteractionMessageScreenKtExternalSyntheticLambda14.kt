/*
 * Routes an untyped one-argument call to one of eleven targets chosen by $r8$classId, casting the
 * argument to String or Interaction as that target needs.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import org.valnoria.areabook.core.data.dto.interactions.Interaction

/**
 * Picks one of the single-argument lambdas of the screen or its previews by class id.
 */
class InteractionMessageScreenKtExternalSyntheticLambda14(
    val `$r8$classId`: Int,
) : (Any?) -> Any? {
    /**
     * Ids 0 to 9 are matched exactly; any other id, for example 10 or -1, goes to the list
     * preview's Interaction target.
     */
    override fun invoke(p1: Any?): Any? =
        when (`$r8$classId`) {
            // Id 0 is the only screen-level target; ids 1 to 5 go to the header preview and 6
            // onward to the list preview.
            0 -> `$r8$lambda$1cq3zyY_yog0TSksFEY_etQPsm0`(p1 as String)
            1 -> `InteractionMessageScreenKt$MessageHeaderPreview$1$1`.`$r8$lambda$NIQsm_4Qn464fkyqsIxM2lcKinU`(p1 as String)
            2 -> `InteractionMessageScreenKt$MessageHeaderPreview$1$1`.`$r8$lambda$qRcNNqPCWu4DNyRCIPeakcg_vMo`(p1 as String)
            3 -> `InteractionMessageScreenKt$MessageHeaderPreview$1$1`.`$r8$lambda$7Rz8GAU3odrM6fUpXSNFr6mNSIo`(p1 as String)
            4 -> `InteractionMessageScreenKt$MessageHeaderPreview$1$1`.`$r8$lambda$X7kX8jNxr75MVFwIHDlDtYr45uA`(p1 as String)
            // Id 5 and the fallback are the only cases cast to Interaction, so a String passed
            // with these ids fails with a cast error.
            5 -> `InteractionMessageScreenKt$MessageHeaderPreview$1$1`.`$r8$lambda$aIAYBjsddnkRIdZF8HP9Cfhaew8`(p1 as Interaction)
            6 -> `InteractionMessageScreenKt$MessageListPreview$1$1`.`$r8$lambda$x7UBZFb0J2u_M_rwkNotfb__ZLA`(p1 as String)
            7 -> `InteractionMessageScreenKt$MessageListPreview$1$1`.`$r8$lambda$MnA9WtN_tBGbS9M4NF2ErtRg0pE`(p1 as String)
            8 -> `InteractionMessageScreenKt$MessageListPreview$1$1`.`$r8$lambda$d7mDlp1lZFitLtVCyekLj6SDGbQ`(p1 as String)
            9 -> `InteractionMessageScreenKt$MessageListPreview$1$1`.`$r8$lambda$Tk6nCm9ixQr9ORDlX59vF7MTncU`(p1 as String)
            else -> `InteractionMessageScreenKt$MessageListPreview$1$1`.`$r8$lambda$ml1_utv611by4xjPepJdrcRIbTc`(p1 as Interaction)
        }
}
