/*
 * Hosts the screen for picking commitments for an event. startForResult packs the person id, the
 * current commitments, the add-to-all-people flag and an optional event id into the launch intent,
 * and the activity reads the event id back from that intent. Choosing to add a custom commitment
 * opens CustomCommitmentActivity for a result. A successful result is unpacked here and handed to
 * the hosted EventCommitmentsFragment, and every other request code goes to the base class.
 */
package org.valnoria.areabook.view.events.commitments

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.commitments.custom.CustomCommitmentActivity
import org.valnoria.areabook.view.idnameselection.IdNameSelectionActivity

/**
 * startForResult writes the event id under this key and eventId reads it back, so both sides must
 * use the same string.
 */
private const val EVENT_COMMITMENTS_INTENT_EVENT_ID = "event_id"

class EventCommitmentsActivity : IdNameSelectionActivity<ActivityEditBinding>(), EventCommitmentsRouter {

    override val navigationScreen = NavigationScreen.EVENT_COMMITMENTS
    override val toolbarTitleId: Int = R.string.add_commitments

    override val toolbar: Toolbar get() {
        return binding.toolbarEdit.editToolbar
    }

    /**
     * Read from the launch intent on each access; it is null when startForResult was given a null
     * event id, because that value is stored unchanged.
     */
    override val eventId: String?
        get() = intent.getStringExtra(EVENT_COMMITMENTS_INTENT_EVENT_ID)

    override fun createFragment(): Fragment = EventCommitmentsFragment.newInstance()

    override fun moveToAddCustomCommitment() {
        CustomCommitmentActivity.startForResult(this, RequestCode.ADD_CUSTOM_COMMITMENT)
    }

    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.ADD_CUSTOM_COMMITMENT -> handleAddCustomCommitmentResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleAddCustomCommitmentResult(resultCode: Int, data: Intent?) {
        // Cancelled results and results with no data are ignored, so nothing is added.
        if (resultCode != RESULT_OK || data == null) return

        // If the hosted fragment is not an EventCommitmentsFragment, the result is dropped without
        // notice.
        with((fragment as? EventCommitmentsFragment) ?: return) {
            // The cast is non-null, so a missing extra, or one that is not an IdName, throws here.
            handleAddCustomCommitmentResult(data.getSerializableExtra("custom_commitment_id_name") as IdName)
        }
    }

    companion object {
        fun startForResult(
            activity: Activity,
            requestCode: RequestCode,
            personId: String,
            eventId: String?,
            commitments: List<IdName>,
            allowAddCommitmentsToAllPeople: Boolean,
        ) {
            val intent = Intent(activity, EventCommitmentsActivity::class.java)
            // The commitments are copied into a new mutable list before the shared selection
            // extras are added.
            IdNameSelectionActivity.addStartIntentExtras(intent, personId, commitments.toMutableList(), allowAddCommitmentsToAllPeople)
            intent.putExtra(EVENT_COMMITMENTS_INTENT_EVENT_ID, eventId)
            activity.startActivityForResult(intent, requestCode.code)
        }
    }
}
