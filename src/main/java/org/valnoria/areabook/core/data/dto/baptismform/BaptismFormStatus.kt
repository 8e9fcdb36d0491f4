/*
 * Maps baptism form statuses to integer database codes and back, through toDbValue and from.
 */
package org.valnoria.areabook.core.data.dto.baptismform

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class BaptismFormStatus(val baptismFormStatusId: Int) : DatabaseValue<Int> {
    PENDING(10),
    REJECTED(20),
    SUCCESS(30);

    companion object {
        /**
         * A null or unknown code, such as 15, yields null.
         */
        fun from(baptismFormStatusId: Int?) = baptismFormStatusId?.let { BaptismFormStatus.values().firstOrNull { it.baptismFormStatusId == baptismFormStatusId } }
    }

    override fun toDbValue() = baptismFormStatusId
}
