/*
 * Error hooks that BaseActivity implements by showing each error as an alert.
 */
package org.valnoria.areabook.view

interface BaseErrorView {
    fun showLoadingError()
    fun showSaveError()
    fun showCompleteActionError()
    fun showUnableToOpenAppError()
}
