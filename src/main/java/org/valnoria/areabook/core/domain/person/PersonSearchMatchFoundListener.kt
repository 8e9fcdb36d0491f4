/*
 * Callback that receives the kind of match a person search found; a lambda can implement it.
 */
package org.valnoria.areabook.core.domain.person

fun interface PersonSearchMatchFoundListener {
    fun onPersonSearchMatchFound(matchType: PersonSearchMatchType)
}
