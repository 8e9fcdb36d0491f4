/*
 * Opens the group form in add or edit mode and hosts GroupFragment inside the shared
 * person-selection edit screen. The two companion starters differ only in whether a group id extra
 * goes on the intent, and groupId reads it back, so a missing id means add mode and selects the
 * toolbar title. Person ids picked on another screen come back through addSelectedPersonIds and
 * are passed on to the hosted fragment.
 */
package org.valnoria.areabook.view.group

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.edit.PersonSelectionEditActivity

private const val INTENT_GROUP_ID = "group_id"

class GroupActivity : PersonSelectionEditActivity<ActivityEditBinding>(), GroupRouter {

    companion object{

        fun startAddGroup(context: Context) {
            val intent = Intent(context, GroupActivity::class.java)
            context.startActivity(intent)
        }

        fun startEditGroup(context: Context, groupId: String) {
            val intent = Intent(context, GroupActivity::class.java)
            intent.putExtra(INTENT_GROUP_ID, groupId)
            context.startActivity(intent)
        }

    }

    override val navigationScreen get() = NavigationScreen.GROUP
    /**
     * Read from the intent on each access, so it stays null for screens opened with startAddGroup.
     */
    override val groupId: String? get() = intent.getStringExtra(INTENT_GROUP_ID)

    /**
     * For example, startEditGroup(context, "7") gives edit_group and startAddGroup(context) gives
     * add_group.
     */
    override val toolbarTitleId: Int get() = when (groupId) {
        null -> R.string.add_group
        else -> R.string.edit_group
    }

    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar

    override fun createFragment(): Fragment = GroupFragment.newInstance()

    /**
     * The type argument is not used, and if the hosted fragment is not a GroupFragment the ids are
     * dropped without any effect.
     */
    override fun addSelectedPersonIds(ids: List<String>, type: String?, ) {
        (fragment as? GroupFragment)?.handlePeopleSelectedResult(ids)
    }

}
