/*
 * Edit view that renders tag items and reports the checked ids.
 */
package org.valnoria.areabook.view.selecttags

import org.valnoria.areabook.view.edit.EditView

interface SelectTagsView : EditView {
    fun getSelectedIds(): List<Any>
    fun bindTags(tags: List<SelectTagItem>)
}
