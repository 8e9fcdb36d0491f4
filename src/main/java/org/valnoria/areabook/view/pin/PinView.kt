/*
 * Display contract the presenter drives: a title, one dot per entered digit, and an error line.
 */
package org.valnoria.areabook.view.pin

interface PinView {

    fun setTitleAndSubtitle(title: String, subtitle: String?)

    fun addPinDigit()

    fun removePinDigit()

    fun clearPinDigits()

    fun hideError()

    fun showError(error: String)

    fun showError(errorTextResourceId: Int)

}
