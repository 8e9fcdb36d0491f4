/*
 * Declares a marker interface with no members, implemented by UnreportedActivity.
 */
package org.valnoria.areabook.view.unreported

interface UnreportedRouter
