package org.valnoria.areabook.feature.event.addprinciples

import kotlin.jvm.functions.Function0

// Dispatches to one of two no-argument lambdas that capture the view model, chosen by classId.
class AddPrinciplesScreenKtExternalSyntheticLambda5(
    @JvmField val viewModel: AddPrinciplesViewModel,
    @JvmField val classId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Only 0 selects the first target. Every other classId, including negatives, runs the
        // second.
        return when (classId) {
            0 -> AddPrinciplesScreenKt.`$r8$lambda$aRCdO_Y8_kMQKyYI41qEYimzMuk`(viewModel)
            else -> AddPrinciplesScreenKt.`$r8$lambda$azwyAmPXVUmvMCnU4c2MNks8PTw`(viewModel)
        }
    }
}
