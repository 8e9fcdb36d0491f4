/*
 * Callback that reports a person search found a match, and of which kind.
 */
package org.valnoria.areabook.domain.person

interface PersonSearchMatchFoundListener {
    fun onPersonSearchMatchFound(matchType: PersonSearchMatchType)
}
