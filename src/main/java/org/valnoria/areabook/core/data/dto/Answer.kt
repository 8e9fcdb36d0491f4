/*
 * Wraps one value of any type, nullable included, in a read-only holder.
 */
package org.valnoria.areabook.core.data.dto

class Answer<T>(val value: T)
