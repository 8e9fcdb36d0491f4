/*
 * Wraps a floating action menu whose buttons are built from ExplodingFabItem values. setFabItems
 * rebuilds the buttons, and tapping one closes the menu before reporting the item to
 * explodingFabListener. The open or closed state survives view state saving through the @State
 * field menuOpen. That field is synced from the menu only when state is saved, and is acted on
 * when state is restored.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.Label
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentExplodingFabBinding
import org.valnoria.areabook.view.util.toColorInt

class ExplodingFab: LinearLayout {

    private val binding: ComponentExplodingFabBinding
    var explodingFabListener: ExplodingFabListener? = null

    @State var menuOpen = false

    /**
     * Both constructors inflate the binding themselves because it is a val with no initializer,
     * and each calls initView afterwards.
     */
    constructor(context: Context): super(context) {
        binding = ComponentExplodingFabBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        binding = ComponentExplodingFabBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    fun isOpen() = binding.floatingActionMenu.isOpened

    private fun initView() {
        binding.floatingActionMenu.setClosedOnTouchOutside(true)
    }

    override fun onSaveInstanceState(): Parcelable {
        // Copies the live menu state into the saved field just before saving, so the value written
        // is current.
        menuOpen = isOpen()
        return StateSaver.saveInstanceState(this, super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state))
        // The menu is reopened only after the superclass restore, once menuOpen holds the saved
        // value.
        if (menuOpen) {
            open()
        }
    }

    fun setFabItems(items: List<ExplodingFabItem>) {
        binding.floatingActionMenu.removeAllMenuButtons()
        // The menu is cleared first so each call replaces the buttons. Items are then added last
        // to first: for [GOAL, NOTE, TASK], addMenuButton is called for TASK, then NOTE, then
        // GOAL.
        for (item in items.reversed()) {
            addFabItem(item)
        }
    }

    fun open() {
        binding.floatingActionMenu.open(true)
    }

    fun close() {
        binding.floatingActionMenu.close(true)
    }

    private fun addFabItem(item: ExplodingFabItem) {
        val fab = FloatingActionButton(context)

        fab.colorNormal = R.color.accent.toColorInt(context)
        fab.colorPressed = R.color.accent_alpha_87.toColorInt(context)
        fab.colorRipple = R.color.accent.toColorInt(context)

        fab.buttonSize = FloatingActionButton.SIZE_MINI
        fab.labelText = item.label
        fab.setImageResource(item.iconResourceId)
        val label = fab.getTag(R.id.fab_label)
        if (label is Label) {
            label.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }

        fab.setOnClickListener {
            close()
            explodingFabListener?.onExplodingFabItemClicked(item)
        }

        binding.floatingActionMenu.addMenuButton(fab)
    }
}
