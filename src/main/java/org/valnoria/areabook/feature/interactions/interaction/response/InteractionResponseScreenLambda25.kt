/*
 * Supplies composable content by capturing an interaction, a view model and an index. On invoke it
 * forwards them, with the composer and the change bitmask, to one of eight composables picked by
 * classId.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel
import org.valnoria.areabook.feature.interactions.interaction.compose.acceptDeclineA
import org.valnoria.areabook.feature.interactions.interaction.compose.acceptDeclineB

class InteractionResponseScreenLambda25(
    val interaction: Interaction,
    val viewModel: InteractionViewModel,
    val index: Int,
    val classId: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (this.classId) {
            // Ids 0 to 6 each select one function, and ids 1 and 2 go to the accept/decline
            // composables from the compose package; any other id, such as 7, reaches rowC.
            0 -> rowA(interaction, viewModel, index, composer, changed)
            1 -> acceptDeclineA(interaction, viewModel, index, composer, changed)
            2 -> acceptDeclineB(interaction, viewModel, index, composer, changed)
            3 -> tabA(interaction, viewModel, index, composer, changed)
            4 -> tabB(interaction, viewModel, index, composer, changed)
            5 -> tabC(interaction, viewModel, index, composer, changed)
            6 -> rowB(interaction, viewModel, index, composer, changed)
            else -> rowC(interaction, viewModel, index, composer, changed)
        }
    }
}
