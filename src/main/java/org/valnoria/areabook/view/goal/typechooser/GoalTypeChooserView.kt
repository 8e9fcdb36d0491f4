/*
 * Marker type for the chooser view, with no members of its own.
 */
package org.valnoria.areabook.view.goal.typechooser

interface GoalTypeChooserView
