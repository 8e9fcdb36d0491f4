/*
 * Fragment for the help-needed tag list. Its only role is to give its injected presenter to the
 * generic tag-selection base class.
 */
package org.valnoria.areabook.view.teachingrecord.helpneededtags

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.view.selecttags.SelectTagsPresenter

@AndroidEntryPoint
class SelectHelpNeededTagsFragment : Hilt_SelectHelpNeededTagsFragment() {

    @Inject
    lateinit var selectHelpNeededTagsPresenter: SelectHelpNeededTagsPresenter

    companion object {
        fun newInstance() = SelectHelpNeededTagsFragment()
    }

    /**
     * This getter reads a lateinit field, so it fails if it is read before Hilt injection.
     */
    override val selectTagsPresenter: SelectTagsPresenter get() {
        return selectHelpNeededTagsPresenter
    }
}
