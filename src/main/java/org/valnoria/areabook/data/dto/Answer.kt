/*
 * Wraps a single value of any type T, nullable types included.
 */
package org.valnoria.areabook.data.dto

class Answer<T>(val value: T)
