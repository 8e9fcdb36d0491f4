/*
 * Adds a sign-in action that each concrete PIN-entry presenter must implement.
 */
package org.valnoria.areabook.view.pin

abstract class AbstractEnterPinPresenter : PinPresenter() {
    abstract fun onSignInSelected()
}
