/*
 * Hosts the screen for editing a person's contact info on top of the shared person-edit activity.
 * It supplies that base with a navigation screen, a toolbar title, the edit toolbar from the
 * binding, and two fragments: the edit fragment that drives saving, and a
 * PersonContactInfoFragment that holds the form. The activity is also the router that the edit
 * fragment passes to its presenter.
 */
package org.valnoria.areabook.view.people.person.edit.contactinfo

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.people.person.BasePersonFragment
import org.valnoria.areabook.view.people.person.contactinfo.PersonContactInfoFragment
import org.valnoria.areabook.view.people.person.edit.EditPersonActivity

class EditPersonContactInfoActivity : EditPersonActivity(), EditPersonContactInfoRouter {

    override val navigationScreen = NavigationScreen.EDIT_PERSON_CONTACT_INFO;
    override val toolbarTitleId = R.string.edit_contact_info

    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar

    override fun createFragment(): Fragment = EditPersonContactInfoFragment.newInstance()

    /**
     * This form fragment is the one EditPersonContactInfoFragment looks up by container id to read
     * the contact info and its save problems.
     */
    override fun createEditPersonFragment(): BasePersonFragment<*> = PersonContactInfoFragment.newInstance()

    companion object {
        fun start(context: Context, personId: String) {
            val starter = Intent(context, EditPersonContactInfoActivity::class.java)
            // The person id travels as an intent extra under this literal key, so any code that
            // reads it back must use the same string.
            starter.putExtra("edit_person_person_id_intent", personId)
            context.startActivity(starter)
        }
    }
}
