/*
 * Callback contract for the editing actions of a taught-person card. Every method carries the
 * person's id, so one host can serve many cards. The edit methods also receive the currently
 * selected items, and a taught level may be null.
 */
package org.valnoria.areabook.view.events.persontaught

import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.entities.TaughtLevel

interface EventPersonTaughtListener {
    fun onDeletePersonIconClicked(personId: String)
    fun onEditPrinciplesButtonClicked(personId: String, selectedPrinciples: List<IdName>)
    fun onAddPrinciplesButtonClicked(personId: String)
    fun onEditCommitmentsButtonClicked(personId: String, selectedCommitments: List<IdName>)
    fun onAddCommitmentsButtonClicked(personId: String)
    fun onAddContentButtonClicked(personId: String)
    fun onPrincipleTaughtLevelChanged(personId: String, principleId: String, taughtLevel: TaughtLevel?)
    fun onRemoveContentClicked(personId: String, contentId: String)
}
