/*
 * Callbacks for calling or texting a given phone number.
 */
package org.valnoria.areabook.view.custom.component

interface PhoneItemViewListener {
    fun onPhoneCallClicked(number: String)
    fun onPhoneTextClicked(number: String)
}
