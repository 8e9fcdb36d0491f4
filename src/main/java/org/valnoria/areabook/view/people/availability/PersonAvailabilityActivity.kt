/*
 * Hosts the availability editor for one person. start puts the person id into the launch intent
 * under INTENT_PERSON_ID, and personId reads it back so the activity can act as the router that
 * the fragment hands to its presenter.
 */
package org.valnoria.areabook.view.people.availability

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.edit.EditActivity

const val INTENT_PERSON_ID = "intent_person_id"

class PersonAvailabilityActivity : EditActivity<ActivityEditBinding>(), PersonAvailabilityRouter {

    override val navigationScreen: NavigationScreen = NavigationScreen.PERSON_AVAILABILITY
    override val toolbarTitleId = R.string.edit_availability

    /**
     * Read from the binding on every access rather than cached.
     */
    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar
    /**
     * The non-null assertion throws if the activity was launched without the extra; start always
     * sets it.
     */
    override val personId: String
        get() = intent.getStringExtra(INTENT_PERSON_ID)!!
    override fun createFragment(): Fragment = PersonAvailabilityFragment.newInstance()

    companion object {
        // opens availability editing for the given person
        fun start(context: Context, personId: String) {
            val intent = Intent(context, PersonAvailabilityActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)

            context.startActivity(intent)
        }
    }
}
