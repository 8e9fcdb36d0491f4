/*
 * Adapts a view model into a Boolean callback that forwards each value to
 * sendInviteToAttendChurchCheckChanged.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import kotlin.Unit

internal class SendInviteToChurchBoxCheckChanged(private val viewModel: PersonContactInfoViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.sendInviteToAttendChurchCheckChanged(it)
    }
}
