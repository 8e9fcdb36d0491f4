/*
 * Fetches callings for a person or a unit organization by turning organizations into position ids
 * for the calling repository, and builds sorted member rows from a list of callings.
 * getMemberCallingInfo joins people to callings by cmis id and sends any ids no person matched to
 * the missionary repository. Both groups are then merged into one ordered list. The service keeps
 * no state of its own, so calls need no order.
 */
package org.valnoria.areabook.domain.person

import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.CallingInfo
import org.valnoria.areabook.core.data.dto.people.CallingOrganization
import org.valnoria.areabook.core.data.dto.people.CallingPosition
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.isWardOrBranchCouncil
import org.valnoria.areabook.data.entities.Calling
import org.valnoria.areabook.data.repositories.CallingRepository
import org.valnoria.areabook.data.repositories.MissionaryRepository
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.view.units.unit.ChurchUnitMemberInfo
import org.valnoria.areabook.view.units.unit.sortOrder
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.titledFullName

class CallingService @Inject constructor(
    private val missionaryRepository: MissionaryRepository,
    private val callingRepository: CallingRepository,
    private val personRepository: PersonRepository,
) {

    /**
     * A null result from the repository for this id becomes an empty list.
     */
    suspend fun getCallingsForPerson(cmisId: Long): List<Calling> =
        callingRepository.findByCmisId(cmisId).orEmpty()

    /**
     * OTHER returns early through getAllOtherCallingsForUnit. Both council kinds share one
     * position set, chosen by isWardOrBranchCouncil rather than by whether the organization is
     * listed on the position.
     */
    suspend fun getCallingsForUnitOrganization(unitId: Long, organization: CallingOrganization): List<Calling> {
        if (organization == CallingOrganization.OTHER) {
            return getAllOtherCallingsForUnit(unitId)
        }

        val callingPositions: List<CallingPosition> =
            when (organization) {
                CallingOrganization.WARD_COUNCIL, CallingOrganization.BRANCH_COUNCIL -> CallingPosition.entries.filter { it.isWardOrBranchCouncil() }
                else -> CallingPosition.entries.filter { organization in it.organizations }
            }
        val callingPositionIds: List<Int> = callingPositions.map { it.positionId }
        return callingRepository.findCallingsByPositionsAndUnitId(unitId, callingPositionIds)
    }

    /**
     * Passes the ids of every position whose organizations do not include OTHER, and the
     * repository query decides how those ids are applied to the unit.
     */
    internal suspend fun getAllOtherCallingsForUnit(unitId: Long): List<Calling> {
        val callingPositionIds: List<Int> = CallingPosition.entries
            .filter { it.organizations.contains(CallingOrganization.OTHER).not() }
            .map { it.positionId }
        return callingRepository.findOtherCallingsByUnitId(unitId, callingPositionIds)
    }

    suspend fun getCallingsBeingUsed(): List<CallingInfo> =
        callingRepository.findOfficialCallingsBeingUsed()

    suspend fun getMemberCallingInfo(memberCmisIds: List<Long>, callings: List<Calling>): List<ChurchUnitMemberInfo> {

        val persons = personRepository.findByCmisIds(memberCmisIds)

        // Each person takes the first calling with the same cmis id. first throws if no calling
        // matches, and the !! calls throw on a null position name or cmis id.
        val members = persons.map { person ->
            val calling = callings.first { it.cmisId == person.cmisId }

            ChurchUnitMemberInfo(
                personId = person.id,
                name = person.fullName,
                status = person.status,
                isThrottled = person.isThrottled,
                isHideMemberProgress = person.isHideMemberProgress,
                position = calling.position,
                positionName = calling.positionName!!,
                cmisId = person.cmisId!!
            )
        }

        // List minus drops every occurrence of a found id. For requested ids [1, 2, 3] with
        // persons for 1 and 3, only id 2 is left to look up as a missionary.
        val foundMemberIds = members.map { it.cmisId }
        val notFoundMemberIds = memberCmisIds - foundMemberIds

        // Ids not found among persons are looked up as missionaries
        val missionaries = if (notFoundMemberIds.isEmpty()) emptyList()
        else
            missionaryRepository.findMissionariesByCmisId(notFoundMemberIds)
                .map { missionary ->
                    val calling = callings.first { it.cmisId == missionary.cmisId }

                    // Missionary rows have no person id, always count as MEMBER, are never
                    // throttled and always hide member progress.
                    ChurchUnitMemberInfo(
                        personId = null,
                        name = missionary.titledFullName,
                        status = PersonStatus.MEMBER,
                        isThrottled = false,
                        isHideMemberProgress = true,
                        position = calling.position,
                        positionName = calling.positionName!!,
                        cmisId = missionary.cmisId!!
                    )
                }

        // Rows are ordered by the position's sortOrder, and ties are broken by position name.
        return (members + missionaries)
            .sortedWith(compareBy({ it.position.sortOrder }, { it.positionName }))
    }

}
