/*
 * Shows one checkbox per tag and reports which tag ids are checked. Lifecycle events go to a
 * presenter that subclasses supply, and that presenter loads the tags and calls bindTags.
 * getSelectedIds later reads back the checked state of the checkboxes bindTags built. Each
 * checkbox carries its tag id in info, so a selection maps back to ids without a lookup.
 */
package org.valnoria.areabook.view.selecttags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.valnoria.areabook.databinding.FragmentSelectTagsBinding
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.custom.component.GVSGCheckbox
import org.valnoria.areabook.view.edit.EditFragment

abstract class SelectTagsFragment : EditFragment<FragmentSelectTagsBinding>(), SelectTagsView {

    override val presenter: BasePresenter<*> get() {
        return selectTagsPresenter
    }

    abstract val selectTagsPresenter: SelectTagsPresenter
    //=====================================================================================
    // Tags
    //=====================================================================================

    private var tagCheckboxes: List<GVSGCheckbox> = listOf()

    /**
     * Returns ids in display order: tags A (checked) and B (unchecked) yield only A's id. Every
     * checkbox made by bindTags has info set, so the non-null assertion holds.
     */
    override fun getSelectedIds(): List<Any> {
        return tagCheckboxes.filter { checkbox -> checkbox.isChecked() }
                .map { checkbox -> checkbox.info!! }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectTagsBinding {
        return FragmentSelectTagsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectTagsPresenter.onViewCreated()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        selectTagsPresenter.onViewStateRestored()
    }

    override fun onSetViewAndRouterOnPresenter() {
        selectTagsPresenter.setView(this)
        // The host activity must implement SelectTagsRouter, or this cast throws.
        selectTagsPresenter.setRouter(activity as SelectTagsRouter)
    }

    override fun bindTags(tags: List<SelectTagItem>) {
        // With no context (fragment detached), nothing is rebuilt and the previous checkboxes
        // stay.
        context?.let { context ->
            binding.selectTagsLayout.removeAllViews()
            tagCheckboxes = tags.map { tag ->
                GVSGCheckbox(context).apply {
                    setTitle(tag.tagName)
                    info = tag.tagId
                    setChecked(tag.isSelected)
                }
            }
            tagCheckboxes.forEach { checkbox ->
                binding.selectTagsLayout.addView(checkbox)
            }
        }
    }

}
