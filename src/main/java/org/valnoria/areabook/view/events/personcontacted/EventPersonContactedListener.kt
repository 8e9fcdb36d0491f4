/*
 * Callbacks for the edit actions of an EventPersonContacted block, each keyed by person id.
 */
package org.valnoria.areabook.view.events.personcontacted

interface EventPersonContactedListener {
    fun onDeletePersonIconClicked(personId: String)
    fun onAddContentButtonClicked(personId: String)
    fun onRemoveContentClicked(personId: String, contentId: String)
}
