/*
 * Passes the online flag to onOnlineChanged, if that callback is set.
 */
package org.valnoria.areabook.feature.people.person.moreinfo

internal suspend fun PersonMoreInfoViewModel.notifyOnlineChanged(online: Boolean) {
    onOnlineChanged?.invoke(online)
}
