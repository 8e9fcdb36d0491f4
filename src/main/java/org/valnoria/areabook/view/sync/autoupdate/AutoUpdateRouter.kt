/*
 * Marker type the auto-update presenter receives as its router; declares no members.
 */
package org.valnoria.areabook.view.sync.autoupdate

interface AutoUpdateRouter
