/*
 * Hosts the filter editing screen, with FilterFragment as its content. Each companion start method
 * writes one intent extra, and the FilterRouter properties read those extras back. From them the
 * presenter can tell whether it is editing a saved filter, adding an area filter or building a new
 * one. The toolbar title follows the same extras, and pressing back reports RESULT_OK to the
 * caller.
 */
package org.valnoria.areabook.view.filter

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.databinding.ActivityEditBinding

@AndroidEntryPoint
class FilterActivity : Hilt_FilterActivity<ActivityEditBinding>(), FilterRouter {

    @Inject
    lateinit var filterSettingsService: FilterSettingsService

    override val savedFilterId: String?
        get() = intent.getStringExtra(INTENT_SAVED_FILTER_ID)
    override val addAreaFilter: Boolean
        get() = intent.getBooleanExtra(INTENT_ADD_AREA_FILTER, false)
    override val newFilter: Boolean
        get() = intent.getBooleanExtra(INTENT_NEW_FILTER, false)
    /**
     * addAreaFilter is checked first. With both it and an id set, the title is add_area_filter;
     * with only an id it is edit_area_filter; otherwise it is filter.
     */
    override val toolbarTitleId: Int
        get() = if (addAreaFilter) R.string.add_area_filter else
            if (savedFilterId != null) R.string.edit_area_filter else R.string.filter
    override val toolbar: Toolbar
        get() = binding.toolbarEdit.editToolbar

    override fun createFragment(): Fragment = FilterFragment.newInstance()

    override val navigationScreen: NavigationScreen
        get() = NavigationScreen.FILTER

    companion object {
        fun start(context: Context, savedFilterId: String? = null) {
            val intent = Intent(context, FilterActivity::class.java)
            // With the default null id, the extra reads back as null, so the title falls through
            // to filter.
            intent.putExtra(INTENT_SAVED_FILTER_ID, savedFilterId)
            context.startActivity(intent)
        }

        fun startAddAreaFilter(context: Context) {
            val intent = Intent(context, FilterActivity::class.java)
            intent.putExtra(INTENT_ADD_AREA_FILTER, true)
            context.startActivity(intent)
        }

        fun startNewFilter(context: Context) {
            val intent = Intent(context, FilterActivity::class.java)
            intent.putExtra(INTENT_NEW_FILTER, true)
            context.startActivity(intent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result is set before super finishes the activity, so it is already in place when the
        // caller receives it.
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}

internal const val INTENT_SAVED_FILTER_ID = "saved_filter_id"

internal const val INTENT_ADD_AREA_FILTER = "add_area_filter"

internal const val INTENT_NEW_FILTER = "new_filter"
