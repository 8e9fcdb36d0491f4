/*
 * Callbacks PhoneItem invokes, each receiving the number; only the copy callback gets the
 * formatted form.
 */
package org.valnoria.areabook.core.ui.phone

import org.valnoria.areabook.core.ui.ContactTypeListener

interface PhoneItemViewListener : ContactTypeListener {
    fun onPhoneCallClicked(number: String)

    fun onPhoneTextClicked(number: String)

    fun onWhatsAppClicked(number: String)

    fun onCopyPhoneNumber(number: String)

}
