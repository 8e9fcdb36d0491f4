/*
 * Hosts the add-person form and reads optional starting data from the launching intent: either a
 * quick note's name, text and id, or a household id and preferred language. After the form is
 * saved, it opens the person's teaching record, starts a merge with another person, or returns the
 * contact and more-info data to a screen that launched it for a result. onActivityResult catches a
 * merge result. It passes the merge screen's extras on to the teaching record, or falls back to
 * the presenter's person.
 */
package org.valnoria.areabook.view.people.person.add

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ContactInfo
import org.valnoria.areabook.data.dto.people.MoreInfo
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.merge.MergeActivity
import org.valnoria.areabook.view.people.person.BasePersonActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity

/**
 * Keys filled only by startWithQuickNoteList and read back by the getters below.
 */
private const val INTENT_NAME_FROM_QUICK_NOTE = "INTENT_NAME_FROM_QUICK_NOTE"
private const val INTENT_NOTE_FROM_QUICK_NOTE = "INTENT_NOTE_FROM_QUICK_NOTE"
private const val INTENT_ID_FROM_QUICK_NOTE = "INTENT_ID_FROM_QUICK_NOTE"

/**
 * Keys filled only by startForResult.
 */
private const val INTENT_HOUSEHOLD_ID = "INTENT_HOUSEHOLD_ID"
private const val INTENT_PREFERRED_LANG_ID = "INTENT_PREFERRED_LANG_ID"

/**
 * Public keys that let the launching screen read the extras set in returnToHousehold.
 */
const val RESULT_CONTACT_INFO = "RESULT_CONTACT_INFO"
const val RESULT_MORE_INFO = "RESULT_MORE_INFO"

class AddPersonActivity : BasePersonActivity<ActivityEditBinding>(), AddPersonRouter {

    override val navigationScreen = NavigationScreen.ADD_PERSON
    override val toolbarTitleId = R.string.add_person
    override lateinit var presenter: AddPersonPresenter
    override fun getNameFromQuickNote(): String? { return intent.getStringExtra(INTENT_NAME_FROM_QUICK_NOTE) }
    override fun getNoteFromQuickNote(): String? { return intent.getStringExtra(INTENT_NOTE_FROM_QUICK_NOTE) }
    override fun getIdFromQuickNote(): String? { return intent.getStringExtra(INTENT_ID_FROM_QUICK_NOTE) }
    override fun getHouseholdId(): String? { return intent.getStringExtra(INTENT_HOUSEHOLD_ID) }
    /**
     * A missing or null extra reads as the default -1 and maps to null; a stored id of -1 also
     * comes back as null.
     */
    override fun getPreferredLanguageId(): Long? { val id = intent.getLongExtra(INTENT_PREFERRED_LANG_ID, -1); return if (id == -1L) null else id }

    override val toolbar: Toolbar get() {
        return binding.toolbarEdit.editToolbar
    }

    override fun createFragment(): Fragment {
        return AddPersonFragment.newInstance()
    }

    override fun moveToTeachingRecord(person: Person) {
        TeachingRecordActivity.startOnProfileTab(this, person.id, person.status, person.isThrottled, person.isHideMemberProgress)
        // Finishing here means Back from the teaching record skips the form.
        finish()
    }

    override fun moveToMerge(personId: String, targetId: String?) {
        MergeActivity.startForResultWithTarget(
            this,
            RequestCode.PERSON_MERGED,
            personId,
            targetId
        )
    }

    override fun returnToHousehold(contactInfo: ContactInfo, moreInfo: MoreInfo) {
        val intent = Intent()
        intent.putExtra(RESULT_CONTACT_INFO, contactInfo)
        intent.putExtra(RESULT_MORE_INFO, moreInfo)
        setResult(intent)
        leave()
    }

    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.PERSON_MERGED -> handlePersonMergedResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handlePersonMergedResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            val moveIntent = Intent(this, TeachingRecordActivity::class.java)
            // The merge screen's returned extras are copied over, so the teaching record opens
            // with whatever they specify.
            data?.let { moveIntent.putExtras(it) }
            startActivity(moveIntent)
            finish()
        } else {
            // On cancel or failure, opens the teaching record for the presenter's person if one
            // exists, otherwise just closes.
            presenter.person?.let { moveToTeachingRecord(it) } ?: finish()
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AddPersonActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * The id is required, while name and note may be null; in that case their getters return
         * null.
         */
        fun startWithQuickNoteList(context: Context, name: String?, note: String?, id: String) {
            val intent = Intent(context, AddPersonActivity::class.java)
            intent.putExtra(INTENT_NAME_FROM_QUICK_NOTE, name)
            intent.putExtra(INTENT_NOTE_FROM_QUICK_NOTE, note)
            intent.putExtra(INTENT_ID_FROM_QUICK_NOTE, id)
            context.startActivity(intent)
        }

        fun startForResult(activity: Activity, householdId: String, preferredLanguageId: Long?, requestCode: RequestCode) {
            val intent = Intent(activity, AddPersonActivity::class.java)
            intent.putExtra(INTENT_HOUSEHOLD_ID, householdId)
            // A null language id is stored as null and later reads back as null through
            // getPreferredLanguageId.
            intent.putExtra(INTENT_PREFERRED_LANG_ID, preferredLanguageId)
            activity.startActivityForResult(intent, requestCode.code)
        }
    }

}
