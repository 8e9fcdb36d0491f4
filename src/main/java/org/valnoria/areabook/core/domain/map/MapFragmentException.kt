/*
 * An unchecked exception that is built only from a message string.
 */
package org.valnoria.areabook.core.domain.map

class MapFragmentException: RuntimeException {

    constructor(message: String) : super(message)

}
