/*
 * Unchecked exception whose message names the suggestion factor id that had no match.
 */
package org.valnoria.areabook.domain

class MissingSuggestionFactorException(suggestionFactorId: String) : RuntimeException("Didn't find a suggestion factor for id $suggestionFactorId")
