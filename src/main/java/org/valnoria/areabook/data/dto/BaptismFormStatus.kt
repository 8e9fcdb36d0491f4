/*
 * Maps baptism form statuses to the integer ids stored in the database and back.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.db.DatabaseValue

enum class BaptismFormStatus(val baptismFormStatusId: Int): DatabaseValue<Int> {
    PENDING(10),
    REJECTED(20),
    SUCCESS(30);

    override fun toDbValue(): Int {
        return baptismFormStatusId
    }

    companion object {
        fun from(baptismFormStatusId: Int?): BaptismFormStatus? {
            // A null id and any id other than 10, 20 or 30 give null; for example, from(25) is
            // null.
            if (baptismFormStatusId == null) return null
            for (value in BaptismFormStatus.values()) {
                if (baptismFormStatusId == value.baptismFormStatusId) return value
            }
            return null
        }
    }
}
