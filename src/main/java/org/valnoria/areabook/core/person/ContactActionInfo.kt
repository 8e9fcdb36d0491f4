/*
 * Sealed, Serializable base; its subclasses must sit in this package and module.
 */
package org.valnoria.areabook.core.person

import java.io.Serializable

sealed class ContactActionInfo: Serializable
