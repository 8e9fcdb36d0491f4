/*
 * Ties each named commitment to a fixed teaching item id string, the same kind of value held in
 * the teachingItemId fields of the other commitment classes.
 */
package org.valnoria.areabook.core.data.dto.commitments

enum class CommitmentType(
    val teachingItemId: String,
) {
    ReceivePriesthood("4022A443902EBA5D7F3A3171C6B6B6FD"),
    DevelopFriendship("87EA5C5601602FB3F8855487A3A32DBF"),
    AttendSacramentMeeting("A843E06120902E2177AF9347C6A4616C"),
    BeBaptizedAndConfirmed("895728EDE5A4E158EC563A7E6F985E08"),
    PrayerfullyConsiderMissionaryService("29ebb3ae4131119d097d6d85269e6101"),
}
