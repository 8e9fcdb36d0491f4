package org.valnoria.areabook.feature.interactions.interaction.message

/**
 * Picks one of the screen's or previews' no-argument lambdas by [type].
 */
class InteractionMessageScreenKtExternalSyntheticLambda0(
    val type: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (type) {
            // Types other than 0 and 1, including negative ones, all run the message list preview
            // lambda.
            0 -> `$r8$lambda$9bZqHUPvD3O2Vaq7I2CGSryKfLM`()
            1 -> `InteractionMessageScreenKt$MessageHeaderPreview$1$1`.`$r8$lambda$efdZI2qUsLZF5eZG08HHXULwX5s`()
            else -> `InteractionMessageScreenKt$MessageListPreview$1$1`.`$r8$lambda$FdITL1fXIjtGLqRdu5FZt2FOv2g`()
        }
}
