/*
 * Hosts the screen where the user picks people to text or email. start packs the selection type
 * and the person ids into the intent, and the router properties read them back for the presenter.
 * The screen body is CommunicationSelectionFragment. The router actions either open the
 * text-training screen, or hand the contacts to an outside app and then close this activity.
 */
package org.valnoria.areabook.view.communicationselection

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.EmailInfo
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.communicationselection.training.IndividualTextTrainingActivity
import org.valnoria.areabook.view.edit.EditActivity

private const val INTENT_COMMUNICATION_SELECTION_TYPE = "INTENT_COMMUNICATION_SELECTION_TYPE"

private const val INTENT_PEOPLE_IDS = "INTENT_PEOPLE_IDS"

class CommunicationSelectionActivity : EditActivity<ActivityEditBinding>(), CommunicationSelectionRouter {

    override val navigationScreen: NavigationScreen
        get() = NavigationScreen.COMMUNICATION_SELECTION

    /**
     * A missing extra gives an empty list instead of null, so callers can iterate without checks.
     */
    override val peopleIds: List<String>
        get() = intent.getStringArrayListExtra(INTENT_PEOPLE_IDS)?.toList() ?: listOf()

    override val toolbar: Toolbar
        get() = binding.toolbarEdit.editToolbar

    /**
     * Expects the extra that start puts in; if it is absent, the cast to a non-null type throws.
     */
    override val communicationSelectionType: CommunicationSelectionType
        get() = intent.getSerializableExtra(INTENT_COMMUNICATION_SELECTION_TYPE) as CommunicationSelectionType

    override val toolbarTitleId: Int
        get() = R.string.select_individuals

    override fun createFragment(): Fragment = CommunicationSelectionFragment.newInstance()

    override fun sendEmail(emailInfo: EmailInfo) {
        super.sendEmail(emailInfo)
        // Finishing after the hand-off means that returning from the mail app skips this screen.
        finish()
    }

    override fun moveToIndividualTextTraining() {
        IndividualTextTrainingActivity.start(this)
    }

    override fun sendTextMessages(phoneNumbers: List<String>) {
        externalIntentUtil.sendText(this, phoneNumbers)
        // Closes the selection screen once the texting app has the numbers, as sendEmail does for
        // mail.
        finish()
    }

    companion object {
        fun start(context: Context, communicationSelectionType: CommunicationSelectionType, peopleIds: List<String>) {
            val intent = Intent(context, CommunicationSelectionActivity::class.java)
            intent.putExtra(INTENT_COMMUNICATION_SELECTION_TYPE, communicationSelectionType)
            // Converted to an ArrayList because the string-list intent extra takes one, matching
            // getStringArrayListExtra in peopleIds.
            intent.putExtra(INTENT_PEOPLE_IDS, peopleIds.toArrayList())
            context.startActivity(intent)
        }
    }
}
