package org.valnoria.areabook.core.event.edit

import org.valnoria.areabook.database.entities.Person

class `EventEditScreenKt$$ExternalSyntheticLambda126`(
    val model: EventEditViewModel,
    val person: Person,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Only 0 to 3 are matched explicitly, so any other classId, such as 4 or -1, reaches the
        // else target.
        return when (this.classId) {
            0 -> EventEditScreenKt.`$r8$lambda$ObFo2rgSkfgOD7e0OjS4IT3__jA`(this.model, this.person)
            1 -> EventEditScreenKt.`$r8$lambda$P9X0T4xlufStGMZuROvpEooPhrc`(this.model, this.person)
            2 -> EventEditScreenKt.`$r8$lambda$Ob2mj_0xtyQRfAxASIo8hdgbqPU`(this.model, this.person)
            3 -> EventEditScreenKt.`$r8$lambda$4yTYZVr7m_bdydHQ_O48hGZZT_Q`(this.model, this.person)
            else -> EventEditScreenKt.`$r8$lambda$G07B1RI6xxXALDLufqFzVTe3CL4`(this.model, this.person)
        }
    }
}
