/*
 * Gives the presenter the launch arguments of the selection screen and the actions it can trigger:
 * training, email or texting.
 */
package org.valnoria.areabook.view.communicationselection

import org.valnoria.areabook.data.dto.EmailInfo

interface CommunicationSelectionRouter {
    val communicationSelectionType: CommunicationSelectionType

    val peopleIds: List<String>

    fun moveToIndividualTextTraining()

    fun sendEmail(emailInfo : EmailInfo)

    fun sendTextMessages(phoneNumbers: List<String>)
}
