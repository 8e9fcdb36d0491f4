/*
 * Configures the shared tag-selection activity for a person's background info tags by supplying
 * its title, edit toolbar, navigation screen and fragment. start launches it with the person id
 * placed under a literal intent key.
 */
package org.valnoria.areabook.view.teachingrecord.backgroundinfotags

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.selecttags.SelectTagsActivity

class SelectBackgroundInfoTagsActivity : SelectTagsActivity() {

    override val toolbarTitleId = R.string.background_info

    override fun createFragment(): Fragment = SelectBackgroundInfoTagsFragment.newInstance()

    /**
     * Uses the edit toolbar from the binding rather than a child toolbar.
     */
    override val toolbar: Toolbar
        get() = binding.toolbarEdit.editToolbar

    override val navigationScreen: NavigationScreen
        get() = NavigationScreen.EDIT_BACKGROUND_INFO_TAGS

    companion object {
        fun start(context: Context, personId: String) {
            val intent = Intent(context, SelectBackgroundInfoTagsActivity::class.java).apply {
                // This literal matches the value of AssignmentActivity.INTENT_PERSON_ID.
                putExtra("intent_person_id", personId)
            }
            context.startActivity(intent)
        }
    }
}
