/*
 * Content-type lambda that ignores its argument and always returns null.
 */
package org.valnoria.areabook.feature.send.missionary

private val MissionaryItemsDefaultContentType: (Any?) -> Any? = { null }
