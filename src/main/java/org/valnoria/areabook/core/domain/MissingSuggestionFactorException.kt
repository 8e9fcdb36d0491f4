/*
 * Exception raised when a suggestion factor id has no stored factor.
 */
package org.valnoria.areabook.core.domain

class MissingSuggestionFactorException(suggestionFactorId: String) : java.lang.RuntimeException("Didn't find a suggestion factor for id $suggestionFactorId")
