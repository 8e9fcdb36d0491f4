/*
 * Hosts MergeFragment in the shared edit screen and serves the presenter's navigation through
 * MergeRouter. The start helpers put the extras that the intent properties read back. To get a
 * target, the activity opens people selection and passes the chosen id back to the presenter, then
 * returns the kept person's details to the caller.
 */
package org.valnoria.areabook.view.merge

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.MergePerson
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.edit.EditActivity
import org.valnoria.areabook.view.select.PeopleSelectionActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity

/**
 * Merges two records of one person. Without a target in the intent, the people queued to merge
 * are offered first; the result carries the kept person's teaching record extras.
 */
class MergeActivity : EditActivity<ActivityEditBinding>(), MergeRouter {

    override val navigationScreen = NavigationScreen.MERGE
    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar
    override val toolbarTitleId = R.string.merge

    /**
     * While this is null, a selection result is dropped without finishing or reaching any
     * presenter.
     */
    override var presenter: MergePresenter? = null

    /**
     * The non-null assertion throws if no person id was put; both start helpers always put one.
     */
    override val intentPersonId: String get() = intent.getStringExtra(INTENT_PERSON_ID)!!
    /**
     * Null when started through startForResult, or when startForResultWithTarget got a null
     * target.
     */
    override val intentTargetId: String? get() = intent.getStringExtra(INTENT_TARGET_ID)
    /**
     * Defaults to false, which is what startForResultWithTarget gives because it never puts this
     * extra.
     */
    override val intentIsCmis: Boolean get() = intent.getBooleanExtra(INTENT_IS_CMIS, false)

    override fun createFragment(): Fragment = MergeFragment.newInstance()

    override fun moveToTargetPerson(targetPerson: MergePerson) {
        val result = Intent()
        // Uses TeachingRecordActivity's extra keys for id, status and the throttled and
        // hide-member-progress flags.
        result.putExtra(TeachingRecordActivity.INTENT_TEACHING_RECORD_PERSON_ID, targetPerson.id)
        result.putExtra(TeachingRecordActivity.INTENT_STATUS, targetPerson.status)
        result.putExtra(TeachingRecordActivity.INTENT_IS_THROTTLED, targetPerson.isThrottled)
        result.putExtra(TeachingRecordActivity.INTENT_HIDE_MEMBER_PROGRESS, targetPerson.isHideMemberProgress)
        setResult(result)
        finish()
    }

    override fun moveToSelectTarget(excludedPersonIds: List<String>) {
        PeopleSelectionActivity.start(this, excludedPersonIds, RequestCode.MERGE_SELECTION_CHOOSE_TARGET, R.string.merge_with, true)
    }

    override fun moveToSelectTargetNonCmis(excludedPersonIds: List<String>) {
        // Both variants exclude the given ids and share one request code, so one result branch
        // handles either. This one also leaves out CMIS members and disallows follow-only people.
        PeopleSelectionActivity.startWithExcludedCmisMembers(this, excludedPersonIds, RequestCode.MERGE_SELECTION_CHOOSE_TARGET, R.string.merge_with, true, followOnlyPeopleAllowed = false)
    }

    /**
     * A cancelled or empty selection closes the screen without merging.
     */
    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.MERGE_SELECTION_CHOOSE_TARGET -> {
                // Only the first added id is used. A null intent or an empty or missing list gives
                // null, which finishes the screen.
                val targetId = data?.let { PeopleSelectionActivity.getAddedPersonIdsResult(it)?.firstOrNull() }
                if (resultCode == RESULT_OK && targetId != null) {
                    presenter?.doTargetSelected(targetId)
                } else {
                    finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val INTENT_PERSON_ID = "merge_person_id"
        private const val INTENT_TARGET_ID = "merge_target_id"
        private const val INTENT_IS_CMIS = "merge_is_cmis"

        /**
         * Puts no target extra, so intentTargetId reads null for screens started this way.
         */
        fun startForResult(activity: Activity, requestCode: RequestCode, personId: String, isCmis: Boolean) {
            val intent = Intent(activity, MergeActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            intent.putExtra(INTENT_IS_CMIS, isCmis)
            activity.startActivityForResult(intent, requestCode.code)
        }

        fun startForResultWithTarget(activity: Activity, requestCode: RequestCode, personId: String, targetId: String?) {
            val intent = Intent(activity, MergeActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            intent.putExtra(INTENT_TARGET_ID, targetId)
            activity.startActivityForResult(intent, requestCode.code)
        }
    }
}
