package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.runtime.Composable

import org.valnoria.areabook.core.ui.common.DismissibleRichTooltip

@Composable
internal fun TooltipContent(
    viewModel: ChurchInvitationListViewModel,
) {
    // Only the dismiss button depends on the view model. The tooltip text and the anchored content
    // are fixed lambdas shared across calls.
    DismissibleRichTooltip(
        text = ChurchInvitationListScreenSingleton4.lambda4,
        action = {
            TooltipDismissButtonContent(viewModel)
        },
        content = `ComposableSingletons$ChurchInvitationListScreenKt`.INSTANCE.`getLambda_12$sacramentattendance_prodRelease`(),
    )
}
