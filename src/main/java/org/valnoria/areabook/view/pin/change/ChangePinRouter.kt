/*
 * Navigation callbacks that ChangePinPresenter drives, implemented by ChangePinActivity.
 */
package org.valnoria.areabook.view.pin.change

interface ChangePinRouter {
    fun moveToCreatePin()
    fun moveToLogin()
}
