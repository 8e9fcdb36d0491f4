/*
 * What the custom commitment presenter needs from its form: the entered name and keyboard hiding.
 */
package org.valnoria.areabook.view.commitments.custom

import org.valnoria.areabook.view.edit.EditView

interface CustomCommitmentView : EditView {
    val customCommitmentName: String?
    fun hideKeyboard()
}
