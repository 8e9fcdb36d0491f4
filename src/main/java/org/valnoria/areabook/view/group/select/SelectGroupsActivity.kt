/*
 * Opens the group picker for one person. start puts the person id in the intent and launches this
 * screen. The screen reuses the shared tag-selection activity and supplies only its title,
 * toolbar, navigation screen and hosted fragment.
 */
package org.valnoria.areabook.view.group.select

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.selecttags.SelectTagsActivity

class SelectGroupsActivity : SelectTagsActivity() {

    companion object {
        /**
         * personId names the person whose groups are shown and later saved; it travels under the
         * "intent_person_id" extra.
         */
        fun start(context: Context, personId: String) {
            val intent = Intent(context, SelectGroupsActivity::class.java)
            intent.putExtra("intent_person_id", personId)
            context.startActivity(intent)
        }
    }

    override val toolbarTitleId: Int = R.string.select_groups
    /**
     * Assumes the shared binding is an ActivityEditBinding; any other layout throws
     * ClassCastException here.
     */
    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar
    override val navigationScreen: NavigationScreen = NavigationScreen.SELECT_GROUPS

    /**
     * Returns a new fragment instance on every call.
     */
    override fun createFragment() = SelectGroupsFragment.newInstance()

}
