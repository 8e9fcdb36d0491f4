/*
 * Declares returning-member notifications, from a suspending check and from push-message person
 * IDs.
 */
package org.valnoria.areabook.core.notification.notifier

interface ReturningMemberNotifier {

    suspend fun notifyOfReturningMembersIfNeeded()

    fun onReturningMembersPushMessageReceived(personIds: List<String>)

}
