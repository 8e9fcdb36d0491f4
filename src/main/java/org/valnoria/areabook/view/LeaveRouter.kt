/*
 * Routing for leaving the current screen.
 */
package org.valnoria.areabook.view

interface LeaveRouter {
    fun leave()
}
