/*
 * Chooses whether the selected people will be texted or emailed.
 */
package org.valnoria.areabook.view.communicationselection

enum class CommunicationSelectionType {
    TEXT,
    EMAIL;
}
