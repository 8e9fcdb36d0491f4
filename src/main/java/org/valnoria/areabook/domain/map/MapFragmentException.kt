/*
 * Unchecked RuntimeException subclass carrying only a message.
 */
package org.valnoria.areabook.domain.map

class MapFragmentException(message: String) : RuntimeException(message)
