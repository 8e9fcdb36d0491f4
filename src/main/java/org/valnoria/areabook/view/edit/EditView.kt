/*
 * Operations an edit presenter calls on its screen: save button state, delete button visibility
 * and discard confirmation, plus inherited error, delete and required-info behaviour.
 */
package org.valnoria.areabook.view.edit

import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.DeletableView
import org.valnoria.areabook.view.RequiredInfoView

interface EditView : BaseErrorView, DeletableView, RequiredInfoView {

    fun enableSaveButton()
    fun disableSaveButton()
    fun hideSaveButton()
    fun confirmCancel()
    fun showDeleteButton()

}
