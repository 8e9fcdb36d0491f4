/*
 * Hosts the screen for editing one person's fellowshippers. The person id arrives as an intent
 * extra, is read in onCreate, and is exposed as personId for the presenter through the router
 * interface. The overrides give the inherited list-editing activity its navigation screen,
 * toolbar, title and the fragment to host.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipper

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListActivity

private const val EDIT_PERSON_FELLOWSHIPPERS_PERSON_ID_INTENT = "edit_person_fellowshippers_person_id_intent"

class EditPersonFellowshippersActivity : EditPersonListActivity(), EditPersonFellowshippersRouter {

    companion object {

        /**
         * Launch the screen only through this method, because it puts in the extra that onCreate
         * requires.
         */
        fun start(context: Context, personId: String) {
            val intent = Intent(context, EditPersonFellowshippersActivity::class.java)
            intent.putExtra(EDIT_PERSON_FELLOWSHIPPERS_PERSON_ID_INTENT, personId)
            context.startActivity(intent)
        }
    }

    override val navigationScreen = NavigationScreen.EDIT_PERSON_FELLOWSHIPPERS

    override val toolbar: Toolbar
        get() = binding.toolbarEdit.editToolbar

    override val toolbarTitleId: Int
        get() = R.string.edit_fellowshippers

    override lateinit var personId: String



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` throws if the activity starts without the extra. This runs after
        // super.onCreate, so the intent's id replaces any value set before it.
        personId = intent.getStringExtra(EDIT_PERSON_FELLOWSHIPPERS_PERSON_ID_INTENT)!!
    }

    override fun createFragment() : Fragment {
        return EditPersonFellowshippersFragment.newInstance()
    }

}
