/*
 * Navigation contract that opens a people picker from an edit screen and extends EditRouter.
 */
package org.valnoria.areabook.view.edit

import androidx.annotation.StringRes

interface PersonSelectionEditRouter : EditRouter {

    /**
     * With the trailing defaults, callers may omit the type, info text and privacy restriction.
     */
    fun moveToPeopleSelection(excludedPersonIds: List<String>,
                              excludesInvestigators: Boolean,
                              followOnlyPeopleAllowed: Boolean,
                              excludeHideMemberProgress: Boolean,
                              type: String? = null,
                              @StringRes infoRes: Int? = null,
                              fullAreaBookPrivacyLevelOnly: Boolean = false, )
}
