/*
 * Adds the edited group's id to the person-selection router; null means adding.
 */
package org.valnoria.areabook.view.group

import org.valnoria.areabook.view.edit.PersonSelectionEditRouter

interface GroupRouter : PersonSelectionEditRouter {

    val groupId: String?

}
