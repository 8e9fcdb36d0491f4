/*
 * Callback that receives the email string of a clicked item.
 */
package org.valnoria.areabook.view.custom.component

interface EmailItemViewListener {
    fun onEmailClicked(email: String)
}
