/*
 * Hilt-injected fragment that hands the background info presenter to the shared tag-selection
 * fragment by exposing it as selectTagsPresenter.
 */
package org.valnoria.areabook.view.teachingrecord.backgroundinfotags

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.view.selecttags.SelectTagsPresenter

@AndroidEntryPoint
class SelectBackgroundInfoTagsFragment : Hilt_SelectBackgroundInfoTagsFragment() {

    @Inject
    lateinit var selectBackgroundInfoTagsPresenter: SelectBackgroundInfoTagsPresenter
    /**
     * Reads a lateinit field, so accessing it before Hilt injection throws
     * UninitializedPropertyAccessException.
     */
    override val selectTagsPresenter: SelectTagsPresenter
        get() = selectBackgroundInfoTagsPresenter

    companion object {
        fun newInstance(): SelectBackgroundInfoTagsFragment {
            return SelectBackgroundInfoTagsFragment()
        }
    }
}
