/*
 * Display contract for the archived-record screen: it toggles the alert and the download button,
 * and inherits error display.
 */
package org.valnoria.areabook.view.people.archived

import org.valnoria.areabook.view.BaseErrorView

interface ArchivedRecordView : BaseErrorView {

    fun showAlert()

    fun hideAlert()

    fun disableButton()

    fun enableButton()

}
