/*
 * Pairs an activity result code with its optional parsed navigation result.
 */
package org.valnoria.areabook.core.navigation

class NavigationActivityResult(val resultCode: Int, val result: NavigationResult?)
