package org.valnoria.areabook.core.ui.phone

import org.valnoria.areabook.core.ui.ContactTypeListener

interface PhoneItemViewListener : ContactTypeListener {
    /**
     * Numbers are nullable here, but PhoneItem always passes a non-null string.
     */
    fun onPhoneCallClicked(number: String?)

    fun onPhoneTextClicked(number: String?)

    fun onWhatsAppClicked(number: String?)

    fun onCopyPhoneNumber(number: String?)

}
