/*
 * Defines the error raised when a needed consent signature is missing.
 */
package org.valnoria.areabook.core.domain.baptismforms

class ConsentSignatureMissingException(message: String) : IllegalStateException(message)
