/*
 * Binds a view model and an interaction into a no-argument action that calls loadA when classId is
 * 0 and loadB for any other id.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel

class InteractionResponseScreenLambda16(
    val viewModel: InteractionViewModel,
    val interaction: Interaction,
    val classId: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (this.classId != 0) {
            loadB(viewModel, interaction)
        } else {
            loadA(viewModel, interaction)
        }
    }
}
