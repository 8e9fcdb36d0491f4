/*
 * Hosts the screen for adding or editing one plan note of a person. The person id and an optional
 * note id travel in the launching intent. The base edit activity supplies the hooks, and this
 * class fills them with the edit toolbar and a PersonPlanNoteFragment. The extras are read back
 * through the PersonPlanNoteRouter methods, which is how the fragment's presenter learns which
 * person and note it is working on.
 */
package org.valnoria.areabook.view.personplannote

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.edit.EditActivity

class PersonPlanNoteActivity : EditActivity<ActivityEditBinding>(), PersonPlanNoteRouter {

    companion object {
        const val INTENT_PERSON_PLAN_NOTE_ID = "person_plan_note_id"
        const val INTENT_PERSON_ID = "person_id"

        /**
         * A null personPlanNoteId opens the screen in add mode; the extra is still put, so
         * getPersonPlanNoteId returns null.
         */
        fun start(context: Context, personId: String, personPlanNoteId: String?) {
            val intent = Intent(context, PersonPlanNoteActivity::class.java)
            intent.putExtra(INTENT_PERSON_PLAN_NOTE_ID, personPlanNoteId)
            intent.putExtra(INTENT_PERSON_ID, personId)
            context.startActivity(intent)
        }
    }

    override val navigationScreen: NavigationScreen = NavigationScreen.PERSON_PLAN_NOTE

    @get:StringRes
    override val toolbarTitleId: Int get() {
        // Whether a note id arrived picks edit or add, and the NEW_GOALS feature picks the
        // wording; e.g. an existing id with the feature off gives edit_goal_note.
        return if (getPersonPlanNoteId() != null) {
            if (Feature.NEW_GOALS.isEnabled()) {
                R.string.edit_note
            } else {
                R.string.edit_goal_note
            }
        } else {
            if (Feature.NEW_GOALS.isEnabled()) {
                R.string.add_note
            } else {
                R.string.add_goal_note
            }
        }
    }

    override val toolbar: Toolbar get() {
        return binding.toolbarEdit.editToolbar
    }

    override fun createFragment(): Fragment {
        return PersonPlanNoteFragment.newInstance()
    }

    override fun getPersonPlanNoteId(): String? {
        return intent.getStringExtra(INTENT_PERSON_PLAN_NOTE_ID)
    }

    override fun getPersonId(): String {
        // The person id is required: if the activity is launched without this extra, the non-null
        // assertion throws.
        return intent.getStringExtra(INTENT_PERSON_ID)!!
    }

}
