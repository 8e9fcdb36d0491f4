/*
 * Callback for a follow-up row's edit icon, carrying the person's id.
 */
package org.valnoria.areabook.view.followup

interface OnFollowupEditListener {
    fun onFollowUpEditClicked(personId: String)
}
