/*
 * Host contract that supplies the event date and current repeat info and receives the edited
 * result.
 */
package org.valnoria.areabook.view.events.repeat

import java.time.LocalDate
import org.valnoria.areabook.data.dto.event.EventRepeatInfo

interface EventRepeatRouter {

    val eventDate: LocalDate

    val repeatInfo: EventRepeatInfo

    fun returnResults(repeatInfo: EventRepeatInfo)

}
