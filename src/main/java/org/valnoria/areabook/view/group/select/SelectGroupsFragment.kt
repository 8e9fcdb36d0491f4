/*
 * Hilt-injected fragment that gives the shared tag-selection screen a group-specific presenter.
 */
package org.valnoria.areabook.view.group.select

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.view.selecttags.SelectTagsPresenter

@AndroidEntryPoint
class SelectGroupsFragment : Hilt_SelectGroupsFragment() {

    companion object {
        fun newInstance(): SelectGroupsFragment {
            return SelectGroupsFragment()
        }
    }

    @Inject
    lateinit var selectGroupsPresenter: SelectGroupsPresenter
    /**
     * Reading this before Hilt injects the field throws UninitializedPropertyAccessException.
     */
    override val selectTagsPresenter: SelectTagsPresenter get() = selectGroupsPresenter

}
