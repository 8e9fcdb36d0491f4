/*
 * Title and note fields that the presenter reads and fills in.
 */
package org.valnoria.areabook.view.quicknote.creation

import org.valnoria.areabook.view.BaseErrorView

interface QuickNoteView : BaseErrorView {
    var nameOrTitle: String?
    var note: String?
}
