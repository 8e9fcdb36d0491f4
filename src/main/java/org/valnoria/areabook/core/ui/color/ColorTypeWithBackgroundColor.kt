/*
 * Lets a color type return a copy with the given background flag.
 */
package org.valnoria.areabook.core.ui.color

interface ColorTypeWithBackgroundColor {
    fun copyWithBackground(backgroundColor: Boolean): ColorType
}
