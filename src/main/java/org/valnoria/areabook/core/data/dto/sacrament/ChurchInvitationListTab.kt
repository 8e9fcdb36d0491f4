/*
 * Maps a tab position to the invitation list tab.
 */
package org.valnoria.areabook.core.data.dto.sacrament

enum class ChurchInvitationListTab(val tabIndex: Int) {
    NotInvited(0),
    Invited(1);

    companion object {
        /**
         * Any index other than 0 or 1, such as 5 or -1, falls back to NotInvited.
         */
        fun fromTabIndex(tabIndex: Int) = entries.firstOrNull { it.tabIndex == tabIndex } ?: NotInvited
    }
}
