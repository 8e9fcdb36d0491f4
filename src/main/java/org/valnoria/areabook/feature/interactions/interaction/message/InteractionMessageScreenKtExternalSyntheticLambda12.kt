/*
 * Wraps a captured Long and Int as a (Composer, Int) function that passes both to one target.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.runtime.Composer

/**
 * Composable content taking a captured long and int.
 */
class InteractionMessageScreenKtExternalSyntheticLambda12(
    val `f$1`: Int,
    val `f$0`: Long,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val intValue = p2 as Int
        // The Long f$0 goes first even though the constructor takes f$1 first, so the two must not
        // be swapped.
        return `$r8$lambda$6vbD9YyDqFeHwZcnoViUwUlVtJM`(`f$0`, `f$1`, composer, intValue)
    }
}
