/*
 * Loads a person and attaches related data to it through a chained builder. Each factory resolves
 * the person by id, by CMIS id, or directly, and wraps the result in a PersonLoadBuilder. The
 * caller then chains with* steps, each of which fills one of the person's loaded* fields or
 * delegates to a household load builder, and finally calls load(). The missionary, people, unit
 * and country steps only act after a withHousehold overload has created the household builder.
 * When the person is null, the person-level steps do nothing.
 */
package org.valnoria.areabook.domain.person

import javax.inject.Inject
import org.valnoria.areabook.data.dto.TagType
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.repositories.HouseholdRepository
import org.valnoria.areabook.data.repositories.LanguageRepository
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.domain.FindingSourceService
import org.valnoria.areabook.domain.PersonReferralService
import org.valnoria.areabook.domain.SocialMediaService
import org.valnoria.areabook.domain.TagService
import org.valnoria.areabook.domain.persondropreset.LastPersonDropResetService

class PersonDataLoadService @Inject constructor(
    private val personRepository: PersonRepository,
    private val householdRepository: HouseholdRepository,
    private val followPersonService: FollowPersonService,
    private val findingSourceService: FindingSourceService,
    private val languageRepository: LanguageRepository,
    private val householdDataLoadService: HouseholdDataLoadService,
    private val lastPersonDropResetService: LastPersonDropResetService,
    private val socialMediaService: SocialMediaService,
    private val personReferralService: PersonReferralService,
    private val tagService: TagService,
) {

    /**
     * The lookup may return null, in which case the builder skips every person-level step.
     */
    suspend fun createPersonLoadBuilder(personId: String) = PersonLoadBuilder(
        person = personRepository.findById(personId)
    )

    suspend fun createPersonLoadBuilder(cmisId: Long) = PersonLoadBuilder(
        person = personRepository.findByCmisId(cmisId)
    )

    fun createPersonLoadBuilder(person: Person) = PersonLoadBuilder(
        person = person
    )

    /**
     * Declared inner so that its steps can use the outer service's repositories and services.
     */
    inner class PersonLoadBuilder(
        val person: Person?
    ) {

        // Only the two withHousehold overloads set this. While it is null, the missionary, people,
        // unit and country steps return without doing anything.
        private var householdLoadBuilder: HouseholdDataLoadService.HouseholdLoadBuilder? = null

        suspend fun withHousehold(): PersonLoadBuilder {
            person ?: return this

            // householdId is asserted non-null, so a person without one throws here. An id that
            // finds no household throws IllegalStateException on the next line, so the chain never
            // continues with a missing household.
            person.loadedHousehold = householdRepository.findById(person.householdId!!)
            person.loadedHousehold ?: throw IllegalStateException("Household not found: householdId: ${person.householdId}, personId: ${person.id}")
            person.loadedIsInCmisHousehold = personRepository.isCmisHousehold(person.householdId!!)
            householdLoadBuilder = householdDataLoadService.createHouseholdLoadBuilder(person.loadedHousehold!!)
            return this
        }

        // Unlike the other overload, this one checks no person and sets neither loadedHousehold
        // nor loadedIsInCmisHousehold. It only creates the household builder, so the delegating
        // steps work even when the person is null.
        fun withHousehold(household: Household): PersonLoadBuilder {
            householdLoadBuilder = householdDataLoadService.createHouseholdLoadBuilder(household)
            return this
        }

        suspend fun withFollowPerson(): PersonLoadBuilder {
            person ?: return this

            followPersonService.loadFollowPersonOnPerson(person)
            return this
        }

        suspend fun withHelpNeededTags(): PersonLoadBuilder {
            person ?: return this

            // Each tag step calls getTagsForPerson on its own. Requesting both kinds fetches the
            // tags twice, and each call keeps only its own TagType.
            person.loadedHelpNeededTags = tagService.getTagsForPerson(person.id).filter { it.tagType == TagType.HELP_NEEDED }
            return this
        }

        suspend fun withBackgroundInfoTags(): PersonLoadBuilder {
            person ?: return this

            person.loadedBackgroundInfoTags = tagService.getTagsForPerson(person.id).filter { it.tagType == TagType.BACKGROUND_INFO }
            return this
        }

        suspend fun withFindingSource(): PersonLoadBuilder {
            person?.let { findingSourceService.loadFindingSource(person) }
            return this
        }

        suspend fun withPreferredLanguage(): PersonLoadBuilder {
            person?.let { languageRepository.loadPreferredLanguage(person) }
            return this
        }

        suspend fun withPersonSocialMediasWithSocialMediaLoaded(): PersonLoadBuilder {
            person ?: return this

            person.loadedPersonSocialMediasWithSocialMediaLoaded = socialMediaService.getPersonSocialMediasWithSocialMediaLoaded(person.id)
            return this
        }

        suspend fun withLatestPersonReferralWithPersonOfferItemsLoaded(): PersonLoadBuilder {
            person ?: return this

            person.loadedPersonReferralWithPersonOfferItemsLoaded = personReferralService.getLatestPersonReferralWithPersonOfferItemsLoadedByPersonId(person.id)
            return this
        }

        suspend fun withLastDrop(): PersonLoadBuilder {
            person ?: return this
            // A fresh DropResetState is made for each call, so withLastDrop and withLastReset
            // share no state.
            person.loadedLastDrop = lastPersonDropResetService.getLastDrop(person, LastPersonDropResetService.DropResetState())
            return this
        }

        suspend fun withLastReset(): PersonLoadBuilder {
            person ?: return this
            person.loadedLastReset = lastPersonDropResetService.getLastReset(person, LastPersonDropResetService.DropResetState())
            return this
        }

        suspend fun withMissionary(): PersonLoadBuilder {
            householdLoadBuilder ?: return this
            // The household builder's return value is discarded, and this builder is returned so
            // the chain stays on the person.
            householdLoadBuilder!!.withMissionary()
            return this
        }

        suspend fun withHouseholdPeople(): PersonLoadBuilder {
            householdLoadBuilder ?: return this
            householdLoadBuilder!!.withPeople()
            return this
        }

        suspend fun withUnit(): PersonLoadBuilder {
            householdLoadBuilder ?: return this
            householdLoadBuilder!!.withChurchUnit()
            return this
        }

        suspend fun withCountry(): PersonLoadBuilder {
            householdLoadBuilder ?: return this
            householdLoadBuilder!!.withCountry()
            return this
        }

        suspend fun withPrivacyNoticedDeliveredToSocialMediaName(): PersonLoadBuilder {
            person ?: return this
            // If no delivery social media id is stored, the name field is left as it was. If the
            // id finds no social media, the name becomes null.
            val socialMediaId = person.privacyNoticeDeliverySocialMediaId ?: return this

            person.loadedPrivacyNoticeDeliveredToSocialMediaName = socialMediaService.getSocialMedia(socialMediaId)?.name

            return this
        }

        suspend fun withFoundByPerson(): PersonLoadBuilder {
            person ?: return this

            // A null foundByPersonId sets the field to null, which clears any earlier value. The
            // found person is loaded without any related data of its own.
            person.loadedFoundByPerson = person.foundByPersonId?.let { personRepository.findById(it) }

            return this
        }

        // Returns the same instance that the steps mutated in place, or null if the lookup found
        // nothing.
        fun load() = person

    }

}
