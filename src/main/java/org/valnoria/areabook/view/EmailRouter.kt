/*
 * Routing for composing email, with an optional chooser message resource and a result callback.
 */
package org.valnoria.areabook.view

import org.valnoria.areabook.data.dto.EmailInfo

interface EmailRouter {
    fun sendEmailForResult(emailInfo : EmailInfo, chooserMessageResourceId : Int?)

    fun sendEmail(emailInfo : EmailInfo)

    fun sendEmail(emailInfo : EmailInfo, chooserMessageResourceId : Int?)

    fun openEmailClientWithChooser(chooserMessageResourceId : Int)

    fun onSendEmailResult()
}
