package org.valnoria.areabook.view.dataprivacy.privacynotice

import android.view.View
import org.valnoria.areabook.view.util.isClickDisabled

// Ignores further clicks until the view's click-disabled flag is cleared again.
fun View.setOnClickListenerDisables(clickListener: Function1<View, Unit>) {
    setOnClickListener {
        if (isClickDisabled) return@setOnClickListener

        // The flag is set before the listener runs, so repeat taps during handling are dropped.
        this.isClickDisabled = true
        clickListener(it)
    }
}
