/*
 * View contract for the commitments screen, adding nothing to the base selection view.
 */
package org.valnoria.areabook.view.events.commitments

import org.valnoria.areabook.view.idnameselection.IdNameSelectionView

interface EventCommitmentsView : IdNameSelectionView
