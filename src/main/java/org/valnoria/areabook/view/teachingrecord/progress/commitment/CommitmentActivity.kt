/*
 * Hosts the screen for adding or editing one person's commitment, showing a CommitmentFragment
 * inside the shared edit layout. Its router properties read straight from the launching intent
 * each time they are accessed: a required person id, an optional teaching item id and a
 * custom-commitment flag. A null teaching item id selects add mode for both the navigation screen
 * and the toolbar title; any other value selects edit mode. The two companion starters build that
 * intent, and add mode always marks the commitment as custom.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.edit.EditActivity

private const val INTENT_PERSON_ID = "person_id"
private const val INTENT_EVENT_ITEM_ID = "event_item_id"
private const val INTENT_CUSTOM_COMMITMENT = "custom_commitment"

class CommitmentActivity : EditActivity<ActivityEditBinding>(), CommitmentRouter {

    override val teachingItemId: String?
        get() = intent.getStringExtra(INTENT_EVENT_ITEM_ID)

    /**
     * Asserted non-null, so reading it throws if the activity was started without a person id;
     * both starters always supply one.
     */
    override val personId: String
        get() = intent.getStringExtra(INTENT_PERSON_ID)!!

    override val isCustomCommitment: Boolean
        get() = intent.getBooleanExtra(INTENT_CUSTOM_COMMITMENT, false)

    override val navigationScreen: NavigationScreen
        get() = if (teachingItemId == null) NavigationScreen.ADD_COMMITMENT else NavigationScreen.EDIT_COMMITMENT

    override val toolbarTitleId: Int
        get() = if (teachingItemId == null) R.string.new_commitment else R.string.edit_commitment

    override val toolbar: Toolbar
        get() = binding.toolbarEdit.editToolbar

    override fun createFragment(): Fragment = CommitmentFragment.newInstance()

    companion object {
        fun startAddCommitment(context: Context, personId: String) {
            val intent = Intent(context, CommitmentActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            intent.putExtra(INTENT_CUSTOM_COMMITMENT, true)
            context.startActivity(intent)
        }

        fun startEditCommitment(context: Context, personId: String, teachingItemId: String, customCommitment: Boolean) {
            val intent = Intent(context, CommitmentActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            intent.putExtra(INTENT_EVENT_ITEM_ID, teachingItemId)
            intent.putExtra(INTENT_CUSTOM_COMMITMENT, customCommitment)
            context.startActivity(intent)
        }

    }
}
