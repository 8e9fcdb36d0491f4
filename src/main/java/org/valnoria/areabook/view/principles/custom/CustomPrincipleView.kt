/*
 * Edit view that also supplies the entered name and hides the keyboard.
 */
package org.valnoria.areabook.view.principles.custom

import org.valnoria.areabook.view.edit.EditView

interface CustomPrincipleView : EditView {

    fun getCustomPrincipleName(): String

    fun hideKeyboard()

}
