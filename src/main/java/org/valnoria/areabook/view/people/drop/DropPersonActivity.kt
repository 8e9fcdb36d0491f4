/*
 * Hosts the stop-teaching edit screen for one person. It reads a person id and an optional drop id
 * from the launching intent and gives the EditActivity base its toolbar and title. As
 * DropPersonRouter, it lets the fragment move to the people list or to nurture. Launch it through
 * start, which writes both extras under the keys the getters read.
 */
package org.valnoria.areabook.view.people.drop

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.TopLevelActivity
import org.valnoria.areabook.view.TopLevelActivityEnum
import org.valnoria.areabook.view.edit.EditActivity
import org.valnoria.areabook.view.nurture.NurtureActivity

class DropPersonActivity : EditActivity<ActivityEditBinding>(), DropPersonRouter {

    override val navigationScreen = NavigationScreen.DROP_PERSON
    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar
    override val toolbarTitleId = R.string.stop_teaching

    /**
     * The !! throws if the person id extra is missing, so every launch must supply it; start
     * always does.
     */
    override fun getPersonId() = intent.getStringExtra(INTENT_PERSON_ID)!!
    /**
     * Null when start was called without a dropId.
     */
    override fun getDropId() = intent.getStringExtra(INTENT_DROP_ID)

    override fun createFragment(): Fragment = DropPersonFragment.newInstance()
    override fun moveToPeopleList() = TopLevelActivity.startTopLevelActivity(this, TopLevelActivityEnum.PEOPLE, false)
    /**
     * Reuses the intent's person id, so nurture opens for the same person.
     */
    override fun moveToNurture() = NurtureActivity.start(this, getPersonId())

    companion object {
        const val INTENT_PERSON_ID = "person_id"
        const val INTENT_DROP_ID = "drop_id"

        // dropId defaults to null, so callers may leave it out.
        fun start(context: Context, personId: String, dropId: String? = null) = context.startActivity(
            Intent(context, DropPersonActivity::class.java).apply {
                putExtra(INTENT_PERSON_ID, personId)
                putExtra(INTENT_DROP_ID, dropId)
            }
        )
    }
}
