/*
 * Holds every argument a screen body composable takes and acts as composable content called with a
 * Composer and a change bitmask. The arguments are the pager state, the interaction, an enabled
 * flag, optional ad details, four callbacks, and a page and tab index. On invoke it passes the
 * stored arguments unchanged, followed by the composer and the bitmask, to one of four screen body
 * functions chosen by classId. The captured values are fixed at construction, so an instance keeps
 * rendering the same body with the same inputs.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponse
import org.valnoria.areabook.database.entities.AdCampaignDetails

class InteractionResponseScreenLambda1(
    val pagerState: PagerState,
    val interaction: Interaction,
    val isEnabled: Boolean,
    val adDetails: AdCampaignDetails?,
    val onAction: () -> Unit,
    val onValueA: (FacebookResponse) -> Unit,
    val onValueB: (String) -> Unit,
    val onValueC: (String) -> Unit,
    val pageIndex: Int,
    val tabIndex: Int,
    val classId: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The change bitmask is forwarded and never read here.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Class ids 0, 1 and 2 select screenBodyA, screenBodyB and screenBodyC; any other value,
        // such as 3 or -1, falls through to screenBodyD.
        when (this.classId) {
            0 ->
                screenBodyA(
                    pagerState,
                    interaction,
                    isEnabled,
                    adDetails,
                    onAction,
                    onValueA,
                    onValueB,
                    onValueC,
                    pageIndex,
                    tabIndex,
                    composer,
                    changed,
                )

            1 ->
                screenBodyB(
                    pagerState,
                    interaction,
                    isEnabled,
                    adDetails,
                    onAction,
                    onValueA,
                    onValueB,
                    onValueC,
                    pageIndex,
                    tabIndex,
                    composer,
                    changed,
                )

            2 ->
                screenBodyC(
                    pagerState,
                    interaction,
                    isEnabled,
                    adDetails,
                    onAction,
                    onValueA,
                    onValueB,
                    onValueC,
                    pageIndex,
                    tabIndex,
                    composer,
                    changed,
                )

            else ->
                screenBodyD(
                    pagerState,
                    interaction,
                    isEnabled,
                    adDetails,
                    onAction,
                    onValueA,
                    onValueB,
                    onValueC,
                    pageIndex,
                    tabIndex,
                    composer,
                    changed,
                )
        }
    }
}
