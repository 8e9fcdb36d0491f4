/*
 * Exposes the frameContainer view id as a top-level property that reads R on every access.
 */
package org.valnoria.areabook.core.ui

val frameContainerId: Int
    get() = R.id.frameContainer
