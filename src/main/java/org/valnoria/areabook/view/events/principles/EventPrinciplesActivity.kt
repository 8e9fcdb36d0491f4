/*
 * Screen for choosing principles for an event, built on the shared id-name selection activity,
 * which it gives a title, a toolbar, a fragment and the event id. Its router action opens the
 * custom principle screen for a result. When that returns RESULT_OK with data, the new IdName is
 * handed to the hosted fragment. Callers start it through startForResult, which stores the person,
 * the principles and the all-people flag through the base class's helper and adds the event id.
 */
package org.valnoria.areabook.view.events.principles

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.idnameselection.IdNameSelectionActivity
import org.valnoria.areabook.view.principles.custom.CustomPrincipleActivity

private const val EVENT_PRINCIPLES_INTENT_EVENT_ID = "event_id"

class EventPrinciplesActivity: IdNameSelectionActivity<ActivityEditBinding>(), EventPrinciplesRouter {

    override val navigationScreen: NavigationScreen
        get() = NavigationScreen.EVENT_PRINCIPLES

    override val toolbarTitleId = R.string.add_principles

    override val toolbar: Toolbar
        get() = binding.toolbarEdit.editToolbar

    /**
     * Null when the caller passed a null eventId, because the extra then holds no string.
     */
    override val eventId: String?
        get() = intent.getStringExtra(EVENT_PRINCIPLES_INTENT_EVENT_ID)

    override fun createFragment(): Fragment {
        return EventPrinciplesFragment.newInstance()
    }

    override fun moveToAddCustomPrinciple() {
        CustomPrincipleActivity.startForResult(this, RequestCode.ADD_CUSTOM_PRINCIPLE)
    }

    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.ADD_CUSTOM_PRINCIPLE -> handleAddCustomPrincipleResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleAddCustomPrincipleResult(resultCode: Int, data: Intent?) {
        // A cancelled result or missing data is ignored. The safe cast also skips delivery if the
        // hosted fragment is not an EventPrinciplesFragment.
        if (resultCode == Activity.RESULT_OK && data != null) {
            (fragment as? EventPrinciplesFragment)?.handleAddCustomPrincipleResult(data.getSerializableExtra("custom_principle_id_name") as IdName)
        }
    }

    companion object {
        fun startForResult(
            activity: Activity,
            requestCode: RequestCode,
            personId: String,
            eventId: String?,
            principles: List<IdName>,
            allowAddPrinciplesToAllPeople: Boolean,
        ) {
            val intent = Intent(activity, EventPrinciplesActivity::class.java)
            // The principles are copied into a mutable list before being handed to the base
            // helper.
            IdNameSelectionActivity.addStartIntentExtras(intent, personId, principles.toMutableList(), allowAddPrinciplesToAllPeople)
            intent.putExtra(EVENT_PRINCIPLES_INTENT_EVENT_ID, eventId)
            activity.startActivityForResult(intent, requestCode.code)
        }
    }
}
