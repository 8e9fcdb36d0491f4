package org.valnoria.areabook.feature.sacramentattendance.invitations

/**
 * Action that wraps another action; [variant] picks which wrapper is run.
 */
class WrappedAction(
    val function: () -> Unit,
    val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Variant 0 runs the tooltip wrapper, and every other value runs the info wrapper.
        return when (variant) {
            0 -> invitedListSectionTooltipAction(function)
            else -> invitedListSectionTooltipInfoAction(function)
        }
    }
}
