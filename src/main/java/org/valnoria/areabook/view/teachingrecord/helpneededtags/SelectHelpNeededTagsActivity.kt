/*
 * Screen for choosing one person's help-needed tags, built on the generic tag-selection activity.
 * It supplies only the toolbar title, the toolbar, a navigation screen value and the fragment that
 * shows the list.
 */
package org.valnoria.areabook.view.teachingrecord.helpneededtags

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.selecttags.SelectTagsActivity

class SelectHelpNeededTagsActivity : SelectTagsActivity() {

    companion object {
        fun start(
            context: Context,
            personId: String,
        ) {
            val intent = Intent(context, SelectHelpNeededTagsActivity::class.java)
            // The person id travels as a string extra under this key, so whatever reads it back
            // must use the same key.
            intent.putExtra("intent_person_id", personId)
            context.startActivity(intent)
        }
    }

    override val toolbarTitleId get() = R.string.add_help_needed

    /**
     * Assumes the base class inflated ActivityEditBinding. Any other binding type throws
     * ClassCastException here.
     */
    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar

    override val navigationScreen get() = NavigationScreen.EDIT_HELP_NEEDED_TAGS

    /**
     * A new fragment is returned on every call. Reusing a fragment after recreation is left to the
     * base class.
     */
    override fun createFragment(): Fragment {
        return SelectHelpNeededTagsFragment.newInstance()
    }
}
