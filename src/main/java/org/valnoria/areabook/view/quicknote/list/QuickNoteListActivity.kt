/*
 * Shows quick notes in a two-page pager with tabs: the fragment at position 0 is held as the
 * unused list and the fragment at position 1 as the used list, and each page has its own delete
 * menu item. onCreate creates both page fragments before any menu exists, so that menu clicks can
 * be passed to them later. Tab changes record selectedTab and swap which delete item is visible.
 * onCreateOptionsMenu caches both items and applies selectedTab, which
 * QuickNoteListActivity$$StateSaver keeps across recreation. The router methods open the add, edit
 * and create screens with a note's title, text and id.
 */
package org.valnoria.areabook.view.quicknote.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.databinding.ActivityQuickNotesBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.events.EventActivity
import org.valnoria.areabook.view.people.person.add.AddPersonActivity
import org.valnoria.areabook.view.quicknote.creation.QuickNoteActivity
import org.valnoria.areabook.view.quicknote.creation.QuickNoteEditActivity

class QuickNoteListActivity : ChildDrawerActivity<ActivityQuickNotesBinding>(), QuickNoteListRouter, TabLayout.OnTabSelectedListener {

    /**
     * Position of the selected page. It is public so the state saver can read and write it. Only 0
     * counts as the first page; any other value shows the used-delete item.
     */
    var selectedTab = 0

    private lateinit var quickNotesPagerAdapter: QuickNotesPagerAdapter

    /**
     * Both items stay null until onCreateOptionsMenu runs, and also if it gets a null menu.
     * showCorrectMenuItem uses safe calls, so a tab change before that point only updates
     * selectedTab.
     */
    private var deleteUnusedMenuItem: MenuItem? = null
    private var deleteUsedMenuItem: MenuItem? = null

    /**
     * Both fragments are assigned in onCreate and read in onOptionsItemSelected, so a menu click
     * before onCreate finishes would throw.
     */
    private lateinit var unusedQuickNoteListFragment: QuickNoteListFragment
    private lateinit var usedQuickNoteListFragment: QuickNoteListFragment

    override val bottomNavBinding
        get() = binding.bottomNav

    override val drawerNavigationBinding
        get() = binding.drawerNavigation

    override val navigationMenuItemId
        get() = R.id.drawerMenuQuickNotesItem

    override val navigationScreen
        get() = NavigationScreen.QUICK_NOTE_LIST

    override val navigationDrawerLayout
        get() = binding.navigationDrawerLayout

    override val toolbarTitleId
        get() = R.string.quick_notes

    override val toolbar
        get() = binding.toolbarChild.childToolbar

    private val viewPager
        get() = binding.quickNotesViewPager

    override fun moveToAddPerson(nameOrTitle: String?, note: String?, id: String) {
        AddPersonActivity.startWithQuickNoteList(this, nameOrTitle, note, id)
    }

    override fun moveToAddEvent(nameOrTitle: String?, note: String?, id: String) {
        // Both this method and moveToAddContact open the same activity; only the EventType
        // differs, TEACHING here and ATTEMPT there.
        EventActivity.startAddEventForQuickNoteList(this, nameOrTitle, note, id, EventType.TEACHING)
    }

    override fun moveToAddContact(nameOrTitle: String?, note: String?, id: String) {
        EventActivity.startAddEventForQuickNoteList(this, nameOrTitle, note, id, EventType.ATTEMPT)
    }

    override fun moveToEditQuickNote(nameOrTitle: String?, note: String?, id: String) {
        // The id comes before the title and text here, unlike the other router calls.
        QuickNoteEditActivity.start(this, id, nameOrTitle, note)
    }

    override fun moveToAddQuickNote() {
        QuickNoteActivity.start(this)
    }

    override fun createViewBinding() = ActivityQuickNotesBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        quickNotesPagerAdapter = QuickNotesPagerAdapter(supportFragmentManager)

        viewPager.adapter = quickNotesPagerAdapter

        // This builds the tabs from the pager adapter, so the tab positions match the page
        // positions 0 and 1.
        binding.quickNotesTabLayout.setupWithViewPager(viewPager)

        // Instantiate both pages up front so the menu can reach their fragments
        quickNotesPagerAdapter.startUpdate(viewPager)
        // startUpdate and finishUpdate surround these instantiateItem calls, as the PagerAdapter
        // contract expects. Each cast throws if the adapter returns something other than a
        // QuickNoteListFragment.
        unusedQuickNoteListFragment = quickNotesPagerAdapter.instantiateItem(viewPager, 0) as QuickNoteListFragment
        usedQuickNoteListFragment = quickNotesPagerAdapter.instantiateItem(viewPager, 1) as QuickNoteListFragment
        quickNotesPagerAdapter.finishUpdate(viewPager)

        // Adding the listener does not report the tab that is already selected. The first menu
        // state therefore comes from whatever selectedTab holds when onCreateOptionsMenu runs.
        binding.quickNotesTabLayout.addOnTabSelectedListener(this)

        binding.addQuickNoteFab.setOnClickListener { moveToAddQuickNote() }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_quick_notes, menu)

        deleteUnusedMenuItem = menu?.findItem(R.id.quick_notes_delete_unused)
        deleteUsedMenuItem = menu?.findItem(R.id.quick_notes_delete_used)
        // For example, if selectedTab was restored as 1, this hides delete-unused and shows
        // delete-used.
        showCorrectMenuItem()

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each delete item goes to the fragment of its own page and returns true to consume the
        // click. All other items fall through to the parent.
        return when (item.itemId) {
            R.id.quick_notes_delete_unused -> {
                unusedQuickNoteListFragment.onDeleteMenuItemClicked()
                true
            }
            R.id.quick_notes_delete_used -> {
                usedQuickNoteListFragment.onDeleteMenuItemClicked()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored. Selecting the second tab sets selectedTab to 1 and swaps the
        // visible delete item.
        tab?.let {
            selectedTab = it.position
            showCorrectMenuItem()
        }
    }
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    private fun showCorrectMenuItem() {
        if (selectedTab == 0) {
            deleteUsedMenuItem?.isVisible = false
            deleteUnusedMenuItem?.isVisible = true
        } else {
            deleteUnusedMenuItem?.isVisible = false
            deleteUsedMenuItem?.isVisible = true
        }
    }

    override fun createFragment(): Fragment? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, QuickNoteListActivity::class.java))
        }
    }
}
