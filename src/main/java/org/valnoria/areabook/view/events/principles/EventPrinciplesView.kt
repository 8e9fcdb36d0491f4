/*
 * View type the presenter casts its EditView to in setView.
 */
package org.valnoria.areabook.view.events.principles

import org.valnoria.areabook.view.idnameselection.IdNameSelectionView

interface EventPrinciplesView : IdNameSelectionView
