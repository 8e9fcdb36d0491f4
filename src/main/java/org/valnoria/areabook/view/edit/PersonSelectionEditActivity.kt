/*
 * Adds a round trip to the people-selection screen: the router call launches it under
 * EDIT_PERSON_SELECTION, and a matching OK result is unpacked into the added person IDs and an
 * optional type that go to the subclass through addSelectedPersonIds. Results for other request
 * codes go to the base handler.
 */
package org.valnoria.areabook.view.edit

import android.content.Intent
import androidx.viewbinding.ViewBinding
import org.valnoria.areabook.R
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.select.PeopleSelectionActivity

abstract class PersonSelectionEditActivity<VB : ViewBinding> : EditActivity<VB>(),
    PersonSelectionEditRouter {

    override fun moveToPeopleSelection(
        excludedPersonIds: List<String>,
        excludesInvestigators: Boolean,
        followOnlyPeopleAllowed: Boolean,
        excludeHideMemberProgress: Boolean,
        type: String?,
        infoRes: Int?,
        fullAreaBookPrivacyLevelOnly: Boolean,
    ) {
        // The title is always R.string.add_people and the fifth argument is always false; the
        // other values come from the caller.
        PeopleSelectionActivity.start(
            this,
            excludedPersonIds,
            RequestCode.EDIT_PERSON_SELECTION,
            R.string.add_people,
            false,
            type,
            excludesInvestigators,
            followOnlyPeopleAllowed,
            excludeHideMemberProgress,
            infoRes,
            fullAreaBookPrivacyLevelOnly,
        )
    }

    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.EDIT_PERSON_SELECTION -> handlePersonSelectionResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handlePersonSelectionResult(resultCode: Int, data: Intent?) {
        // Cancelled or other result codes are ignored, so nothing is added.
        if (resultCode == RESULT_OK) {
            // Both !! operators throw NullPointerException if an OK result has no Intent or no
            // added-IDs result.
            val addedPersonIdsResult = PeopleSelectionActivity.getAddedPersonIdsResult(data!!)!!
            // Null when the extra is absent, and passed on as null.
            val type = data.getStringExtra("people_selection_type")

            addSelectedPersonIds(addedPersonIdsResult, type)
        }
    }

    abstract fun addSelectedPersonIds(ids: List<String>, type: String?)

}
