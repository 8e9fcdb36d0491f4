/*
 * Wraps the view model's onTooltipDismissed as a zero-argument function object. It stores the
 * target receiver with its owner class, name and "()V" signature.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ChurchInvitationListViewModel.onTooltipDismissed
internal class TooltipDismissedReference(target: Any) :
    FunctionReferenceImpl(
        0,
        target,
        ChurchInvitationListViewModel::class.java,
        "onTooltipDismissed",
        "onTooltipDismissed()V",
        0,
    ),
    Function0<Unit> {
    /**
     * The target passed in must be a ChurchInvitationListViewModel, or this cast throws.
     */
    override fun invoke() {
        (receiver as ChurchInvitationListViewModel).onTooltipDismissed()
    }
}
