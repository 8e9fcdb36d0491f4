/*
 * Holds a single display name, used as a simple dropdown value.
 */
package org.valnoria.areabook.core.ui.common

internal data class TestSimpleDropdownValue(val displayName: String)
