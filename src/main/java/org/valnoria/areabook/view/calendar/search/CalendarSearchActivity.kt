/*
 * Hosts the calendar search screen as a child activity. It gives its ChildActivity base the screen
 * identifier, the toolbar, the title resource and a new CalendarSearchFragment. It also acts as
 * the CalendarSearchRouter that the fragment passes to its presenter, so choosing a search result
 * opens that event in EventReadOnlyActivity.
 */
package org.valnoria.areabook.view.calendar.search

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.ChildActivity
import org.valnoria.areabook.view.events.readonly.EventReadOnlyActivity
import org.valnoria.areabook.databinding.ActivityChildBinding

class CalendarSearchActivity : ChildActivity<ActivityChildBinding>(), CalendarSearchRouter {
    override val navigationScreen: NavigationScreen get() {
        return NavigationScreen.CALENDAR_SEARCH
    }

    override val toolbar: Toolbar get() {
        // The toolbar is read from the included child toolbar layout, so it is only available once
        // the binding has been inflated.
        return binding.toolbarChild.childToolbar
    }

    override val toolbarTitleId: Int get() {
        return R.string.search
    }

    override fun createFragment(): Fragment {
        return CalendarSearchFragment.newInstance()
    }

    companion object {

        /**
         * Builds an explicit intent with no extras, because the search screen needs no arguments
         * to start.
         */
        fun start(context: Context) {
            val intent = Intent(context, CalendarSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The event id and type are passed on unchanged to the read-only event screen.
     */
    override fun moveToEvent(eventId: String, eventType: EventType) {
        EventReadOnlyActivity.start(this, eventId, eventType)
    }
}
