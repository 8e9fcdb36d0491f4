/*
 * Bundles a lazily evaluated flag with an optional resource id and an optional callback.
 */
package org.valnoria.areabook.core.releasenotes

class ConditionalReleaseNote(
    val enabled: () -> Boolean,
    val resourceId: Int?,
    val noteFunction: (() -> Unit)? = null,
)
