/*
 * Subclass of QuickNoteEditActivity that adds nothing and inherits all behavior.
 */
package org.valnoria.areabook.feature.quicknotes.edit

class QuickNoteSingleTaskActivity : QuickNoteEditActivity()
