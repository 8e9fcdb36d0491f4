/*
 * Callbacks for an email row, each given the address string.
 */
package org.valnoria.areabook.core.ui.email

import org.valnoria.areabook.core.ui.ContactTypeListener

interface EmailItemViewListener: ContactTypeListener {
    fun onEmailClicked(email: String)
    fun onCopyEmail(email: String)
}
