/*
 * Hosts the household editing screen: it reads a person id and a household id from its launch
 * intent, shows an EditPersonHouseholdFragment, and serves as the router that the fragment hands
 * to its presenter. When the presenter asks to create a person, it opens AddPersonActivity for
 * this household. On a successful result it passes the returned contact and extra info back to the
 * fragment. Callers launch it through start, which sets both extras that onCreate requires.
 */
package org.valnoria.areabook.view.people.person.edit.household

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.evernote.android.state.State
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ContactInfo
import org.valnoria.areabook.data.dto.people.MoreInfo
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.people.person.add.AddPersonActivity
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListActivity

private const val EDIT_PERSON_HOUSEHOLD_HOUSEHOLD_ID_INTENT = "edit_person_household_household_id_intent"
private const val EDIT_PERSON_HOUSEHOLD_PERSON_ID_INTENT = "edit_person_household_person_id_intent"

class EditPersonHouseholdActivity: EditPersonListActivity(), EditPersonHouseholdRouter {

    /**
     * The State annotation keeps both ids across recreation, but onCreate still reassigns them
     * from the intent each time.
     */
    @State
    override lateinit var personId: String
    @State
    override lateinit var householdId: String

    override val navigationScreen = NavigationScreen.EDIT_PERSON_HOUSEHOLD
    override val toolbarTitleId = R.string.edit_household_info_title

    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the extra is missing, so launching without start (which sets both
        // extras) crashes here.
        personId = intent.getStringExtra(EDIT_PERSON_HOUSEHOLD_PERSON_ID_INTENT)!!
        householdId = intent.getStringExtra(EDIT_PERSON_HOUSEHOLD_HOUSEHOLD_ID_INTENT)!!
    }

    override fun createFragment(): Fragment {
        return EditPersonHouseholdFragment.newInstance()
    }

    override fun moveToCreatePerson(preferredLanguageId: Long?) {
        // The household id goes along so the new person belongs to this household, and the request
        // code routes the result to handleAddPersonResult.
        AddPersonActivity.startForResult(this, householdId, preferredLanguageId, RequestCode.ADD_PERSON)
    }

    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.ADD_PERSON -> handleAddPersonResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleAddPersonResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Either extra may be absent and then stays null. The result reaches the presenter
            // only if the current fragment is an EditPersonHouseholdFragment; otherwise the as?
            // cast gives null and the result is dropped.
            val contactInfo = data.getSerializableExtra("RESULT_CONTACT_INFO") as ContactInfo?
            val moreInfo = data.getSerializableExtra("RESULT_MORE_INFO") as MoreInfo?
            (fragment as? EditPersonHouseholdFragment)?.handleAddPersonResult(contactInfo, moreInfo)
        }

    }

    companion object {
        fun start(context: Context, personId: String, householdId: String) {
            val intent = Intent(context, EditPersonHouseholdActivity::class.java)
            intent.putExtra(EDIT_PERSON_HOUSEHOLD_PERSON_ID_INTENT, personId)
            intent.putExtra(EDIT_PERSON_HOUSEHOLD_HOUSEHOLD_ID_INTENT, householdId)
            context.startActivity(intent)
        }
    }

}
