/*
 * Marker type narrowing the person-list view to the potentials screen.
 */
package org.valnoria.areabook.view.keyindicators.potentials

import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListView

interface EditKeyIndicatorPotentialsView : EditPersonListView
