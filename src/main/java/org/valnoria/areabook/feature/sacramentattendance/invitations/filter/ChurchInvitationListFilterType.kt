/*
 * Toggle filters that can be stored in ChurchInvitationListFilterSettings.filterToggles.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations.filter

enum class ChurchInvitationListFilterType {
    NewFriends,
    BaptismDate,
    BeingTaught,
    NotBeingTaught,
    NotContactedThisWeek,
}
