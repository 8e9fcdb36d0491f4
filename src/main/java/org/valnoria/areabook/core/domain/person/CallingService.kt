/*
 * Reads callings from the area book database and shapes them for unit and member views. Unit
 * queries turn a CallingOrganization into a list of CallingPosition ids and pass it to CallingDao,
 * returning a Flow. getMemberCallingInfo joins the given member ids with the given callings. It
 * fills each entry from the person table first, then falls back to missionaries for ids not found
 * there. Every DAO is reached through AreaBookDatabaseWrapper on each access.
 */
package org.valnoria.areabook.core.domain.person

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.data.dto.churchunit.ChurchUnitMemberInfo
import org.valnoria.areabook.core.data.dto.people.CallingInfo
import org.valnoria.areabook.core.data.dto.people.CallingOrganization
import org.valnoria.areabook.core.data.dto.people.CallingPosition
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.isWardOrBranchCouncil
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService
import org.valnoria.areabook.database.dao.CallingDao
import org.valnoria.areabook.database.dao.MissionaryDao
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.entities.Calling
import org.valnoria.areabook.database.entities.Missionary

class CallingService(
    private val memberPhotoService: MemberPhotoService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    fun getAllCallingsFlow(): Flow<List<Calling>> = callingDao.findAllFlow()
    /**
     * Suspends for the first emission of the flow, so callers get a one-time snapshot instead of
     * ongoing updates.
     */
    suspend fun getCallingsBeingUsed(): List<CallingInfo> = getCallingsBeingUsedFlow().first()
    fun getCallingsBeingUsedFlow(): Flow<List<CallingInfo>> = callingDao.findOfficialCallingsBeingUsedFlow()

    fun getCallingsForUnitOrganizationFlow(unitId: Long, organization: CallingOrganization): Flow<List<Calling>> {
        // OTHER takes a separate query, which receives the ids of positions not tied to OTHER.
        if (organization == CallingOrganization.OTHER) {
            return getAllOtherCallingsForUnitFlow(unitId)
        }

        val callingsForPositionAndUnit = buildList {
            // Ward and branch council both select positions by isWardOrBranchCouncil rather than
            // by their organizations set, so the two councils yield the same id list.
            if (organization == CallingOrganization.WARD_COUNCIL || organization == CallingOrganization.BRANCH_COUNCIL) {
                CallingPosition.entries.filter { it.isWardOrBranchCouncil() }
            } else {
                CallingPosition.entries.filter { it.organizations.contains(organization) }
            }.forEach {
                add(it)
            }
        }.map { it.positionId }

        return callingDao.findByPositionsAndUnitIdFlow(unitId, callingsForPositionAndUnit)
    }

    fun getCallingsForPersonFlow(cmisId: Long) =
        callingDao.findByCmisIdFlow(cmisId)

    private fun getAllOtherCallingsForUnitFlow(unitId: Long): Flow<List<Calling>> {
        // Holds the ids of every position whose organizations set lacks OTHER, and
        // findOtherCallingsByUnitIdFlow receives this list rather than the OTHER positions.
        val positionIdList = CallingPosition.entries
            .filterNot { it.organizations.contains(CallingOrganization.OTHER) }
            .map { it.positionId }

        return callingDao.findOtherCallingsByUnitIdFlow(unitId, positionIdList)
    }

    suspend fun getMemberCallingInfo(
        memberCmisIds: List<Long>,
        callings: List<Calling>,
        titledFullName: (Missionary) -> String,
    ): List<ChurchUnitMemberInfo> {
        // Takes one snapshot of the matching persons, and ids with no person row are handled
        // below.
        val areaBookPersons = personDao.findByCmisIdsFlow(memberCmisIds).first()
        val areaBookMembers = areaBookPersons.map { areaBookPerson ->
            val calling = callings.first { calling -> calling.cmisId == areaBookPerson.cmisId }
            ChurchUnitMemberInfo(
                personId = areaBookPerson.id,
                name = areaBookPerson.fullName,
                status = areaBookPerson.status,
                isHideMemberProgress = areaBookPerson.isHideMemberProgress,
                position = calling.getPosition(),
                positionName = calling.positionName!!,
                cmisId = areaBookPerson.cmisId!!,
                photo = memberPhotoService.getPhotoByCmisId(areaBookPerson.cmisId!!)?.thumbnail,
            )
        }

        val areaBookMemberCmisIds = areaBookMembers.map { member -> member.cmisId }

        // Members not found in the area book are looked up as missionaries
        val cmisIdsNotFoundInAreaBook = memberCmisIds.filter { memberCmisId -> memberCmisId !in areaBookMemberCmisIds }
        val missionaries =
            if (cmisIdsNotFoundInAreaBook.isNotEmpty()) {
                missionaryDao.findMissionariesByCmisId(cmisIdsNotFoundInAreaBook).map { missionary ->
                    val calling = callings.first { calling -> calling.cmisId == missionary.cmisId }
                    ChurchUnitMemberInfo(
                        personId = null,
                        name = titledFullName(missionary),
                        status = PersonStatus.MEMBER,
                        isHideMemberProgress = true,
                        position = calling.getPosition(),
                        positionName = calling.positionName!!,
                        cmisId = missionary.cmisId!!,
                        photo = areaBookDatabase.missionaryPhotoDao.findByCmisId(missionary.cmisId!!)?.thumbnail,
                    )
                }
            } else {
                listOf()
            }

        return areaBookMembers + missionaries
    }

    /**
     * A getter with no backing field, so every DAO access reads the database the wrapper holds at
     * that moment.
     */
    private val areaBookDatabase: AreaBookDatabase
        get() = areaBookDatabaseWrapper.database

    private val personDao: PersonDao
        get() = areaBookDatabase.personDao

    private val missionaryDao: MissionaryDao
        get() = areaBookDatabase.missionaryDao

    private val callingDao: CallingDao
        get() = areaBookDatabase.callingDao
}
