package org.valnoria.areabook.core.domain.baptismforms

import java.time.LocalDate
import java.util.regex.Pattern

internal val MIN_DATE_OF_BIRTH = LocalDate.of(1900, 12, 31)

/* Updates a membership record number to match the format "999-0000-0000"
Acceptable input formats include
   * 999-0000-0000
   * 99900000000
   * 9990000-0000
 */
fun String?.toFormattedMembershipRecordNumber() : String? {
    if (isNullOrEmpty()) return null
    val chars = uppercase()
    // Uppercases, then strips everything but digits and letters: "999-0000-0000" becomes
    // "99900000000".
    val nonDigitPattern = Pattern.compile("[^0-9A-Z]")
    var mrn = nonDigitPattern.matcher(chars).replaceAll("")

    // "9990012345678" becomes "99912345678", then "999-1234-5678"; any other length than 11 gives
    // null.
    if (mrn.length == 13 && mrn.substring(3..4) == "00") {
        // drop the two zeros after the first three characters
        mrn = mrn.substring(0..2) + mrn.substring(5)
    }

    if (mrn.length != 11) return null

    return "${mrn.substring(0..2)}-${mrn.substring(3..6)}-${mrn.substring(7..10)}"
}
