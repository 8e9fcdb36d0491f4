package org.valnoria.areabook.view.home

/**
 * Private to this file, so other files in the package cannot see it.
 */
private const val DEFAULT_KI_START_LOCATION = 1
