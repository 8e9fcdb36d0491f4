/*
 * Hosts the people search screen, a child activity whose content is the search fragment. It also
 * acts as the router that the fragment's presenter uses to open a person's teaching record, and it
 * is started by a plain intent with no extras.
 */
package org.valnoria.areabook.view.people.list.search

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.databinding.ActivityChildBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.ChildActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity

class PeopleSearchActivity : ChildActivity<ActivityChildBinding>(), PeopleSearchRouter {

    override val navigationScreen: NavigationScreen = NavigationScreen.PEOPLE_SEARCH
    override val toolbarTitleId = R.string.search
    /**
     * The toolbar comes from the child layout binding, so it can be read only after the binding is
     * inflated.
     */
    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    override fun createFragment(): Fragment {
        return PeopleSearchFragment.newInstance()
    }

    override fun moveToTeachingRecord(person: ViewItemPerson) {
        // Passes the selected person's id and status, plus the throttled and hide-member-progress
        // flags, so the record screen opens with them.
        TeachingRecordActivity.start(this, person.id, person.status, person.isThrottled, person.isHideMemberProgress)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PeopleSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
