/*
 * Marker type for the quick type dialog view, with no members.
 */
package org.valnoria.areabook.view.quicknote.list.quicktype

interface QuickTypeDialogView
