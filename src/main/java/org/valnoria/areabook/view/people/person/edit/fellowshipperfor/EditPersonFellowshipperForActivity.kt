/*
 * Hosts the fellowshipper-for edit screen. start() puts a person id into the launch intent,
 * onCreate copies it into personId, and the fragment's presenter reads it back through the
 * EditPersonFellowshipperForRouter this activity implements. EditPersonListActivity supplies the
 * shared list behaviour, and this class adds the id, screen, title, toolbar and fragment.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipperfor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.evernote.android.state.State
import org.valnoria.areabook.R
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListActivity

private const val EDIT_PERSON_FELLOWSHIPPER_FOR_PERSON_ID_INTENT = "edit_person_fellowshipper_for_person_id_intent"

class EditPersonFellowshipperForActivity : EditPersonListActivity(), EditPersonFellowshipperForRouter {

    /**
     * Saved to and restored from the instance state bundle under the key personId.
     */
    @State
    override lateinit var personId: String

    override val navigationScreen = NavigationScreen.EDIT_PERSON_FELLOWSHIPPER_FOR

    override val toolbarTitleId = R.string.edit_fellowshipper_for_title

    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned after super.onCreate, so the intent's value replaces whatever the field held;
        // without the extra the !! throws.
        personId = intent.getStringExtra(EDIT_PERSON_FELLOWSHIPPER_FOR_PERSON_ID_INTENT)!!
    }

    override fun createFragment(): Fragment {
        return EditPersonFellowshipperForFragment.newInstance()
    }

    companion object {
        fun start(context: Context, personId: String) {
            val intent = Intent(context, EditPersonFellowshipperForActivity::class.java)
            intent.putExtra(EDIT_PERSON_FELLOWSHIPPER_FOR_PERSON_ID_INTENT, personId)
            context.startActivity(intent)
        }
    }
}
