/*
 * Loads a Person and attaches optional related data through a fluent builder. Each factory
 * overload either looks the person up by id or CMIS id, or wraps a Person the caller already has,
 * and returns a PersonLoadBuilder. Each with* step either fills a loaded* property on that same
 * Person or forwards to a household builder, then returns the builder so calls can be chained.
 * load() ends the chain. The household-scoped steps (country, people, missionary, privacy level,
 * unit) do nothing unless a withHousehold overload ran earlier, so the order of calls matters.
 */
package org.valnoria.areabook.core.domain.person

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.FindingSourceService
import org.valnoria.areabook.core.domain.SocialMediaService
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person

class PersonDataLoadService(
    private val findingSourceService: FindingSourceService,
    private val householdDataLoadService: HouseholdDataLoadService,
    private val socialMediaService: SocialMediaService,
    private val personReferralService: PersonReferralService,
    private val memberPhotoService: MemberPhotoService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * Resolved on each access rather than cached.
     */
    private val personDao: PersonDao
        get() = areaBookDatabaseWrapper.database.personDao

    /**
     * Whatever the DAO returns is wrapped, including null, which gives a builder whose
     * person-reading steps skip their work and whose load() returns null.
     */
    suspend fun createPersonLoadBuilder(personId: String) = 
        personDao.findById(Person::class.java, personId).let { PersonLoadBuilder(it) }

    suspend fun createPersonLoadBuilder(cmisId: Long) = 
        personDao.findByCmisId(cmisId).let { PersonLoadBuilder(it) }

    fun createPersonLoadBuilder(person: Person) = 
        PersonLoadBuilder(person)

    /**
     * An inner class, so it can reach the outer services and the database wrapper; every step
     * mutates the given Person in place rather than copying it.
     */
    inner class PersonLoadBuilder(val person: Person?) {
        
        // Set only by the withHousehold overloads; while it is null, the household-scoped steps
        // are silent no-ops.
        private var householdLoadBuilder: HouseholdDataLoadService.HouseholdLoadBuilder? = null

        /**
         * Load the Person's household
         */
        suspend fun withHousehold(): PersonLoadBuilder {
            if (person == null) return this

            // A person with no householdId gets no loadedHousehold and no household builder.
            person.householdId?.let { householdId ->
                areaBookDatabaseWrapper.database.householdDao.findById(Household::class.java, householdId).let { household ->
                    person.loadedHousehold = household

                    // loadedHousehold has already been set to null here, and the early return
                    // leaves the household builder unset, so later household-scoped steps are
                    // skipped.
                    if (household == null) {
                        Logs.e("Household not found: householdId: $householdId, personId: ${person.id}")
                        return this
                    }

                    // Computed only once the household row exists.
                    person.loadedIsInCmisHousehold = personDao.isCmisHousehold(householdId)

                    householdLoadBuilder = householdDataLoadService.createHouseholdLoadBuilder(household)
                }
            }

            return this
        }

        // Sets only the household builder; it leaves loadedHousehold and loadedIsInCmisHousehold
        // untouched and does not check whether person is null.
        fun withHousehold(household: Household): PersonLoadBuilder {
            householdLoadBuilder = householdDataLoadService.createHouseholdLoadBuilder(household)
            return this
        }
        
        // Returns the same instance the steps mutated; called before any step, it gives the person
        // with nothing extra attached.
        fun load() = person

        /**
         * Load the Person's household's country
         */
        suspend fun withCountry(): PersonLoadBuilder {
            householdLoadBuilder?.withCountry()

            return this
        }

        /**
         * Load the Person's finding source
         */
        suspend fun withFindingSource(): PersonLoadBuilder {
            person?.let {
                findingSourceService.loadFindingSource(it)
            }

            return this
        }

        /**
         * Load the Person's foundByPerson
         */
        suspend fun withFoundByPerson(): PersonLoadBuilder {
            if (person == null) return this

            // When foundByPersonId is null, this assigns null and clears any earlier
            // loadedFoundByPerson.
            person.loadedFoundByPerson = person.foundByPersonId?.let {
                personDao.findById(Person::class.java, it)
            }

            return this
        }

        /**
         * Load the Person's household's person list
         */
        suspend fun withHouseholdPeople(): PersonLoadBuilder {
            householdLoadBuilder?.withPeople()

            return this
        }

        /**
         * Attach the Person's most recent PersonReferral
         */
        suspend fun withLatestPersonReferralWithPersonOfferItemsLoaded(): PersonLoadBuilder {
            if (person == null) return this

            person.loadedPersonReferralWithPersonOfferItemsLoaded = 
                personReferralService.getLatestPersonReferralWithPersonOfferItemsLoadedByPersonId(person.id)

            return this
        }

        /**
         * Attach the Person's MemberPhoto.
         */
        suspend fun withMemberPhoto(): PersonLoadBuilder {
            if (person == null) return this

            // Like the found-by step, a person without a cmisId gets loadedMemberPhoto reset to
            // null.
            person.loadedMemberPhoto =
                person.cmisId?.let { memberPhotoService.getPhotoByCmisId(it) }
            
            return this
        }

        /**
         * Load the Person's household's missionary data
         */
        suspend fun withMissionary(): PersonLoadBuilder {
            householdLoadBuilder?.withMissionary()

            return this
        }

        /**
         * Attach the Person's PersonSocialMedias and their SocialMedia objects
         */
        suspend fun withPersonSocialMediasWithSocialMediaLoaded(): PersonLoadBuilder {
            if (person == null) return this

            person.loadedPersonSocialMediasWithSocialMediaLoaded =
                socialMediaService.getPersonSocialMediasWithSocialMediaLoaded(person.id)

            return this
        }

        /**
         * Load the Person's preferredLanguage property
         */
        suspend fun withPreferredLanguage(): PersonLoadBuilder {
            // loadPreferredLanguage needs the language DAO as its receiver, which with() supplies.
            person?.let { person ->
                with(areaBookDatabaseWrapper.database.languageDao) { person.loadPreferredLanguage() }
            }

            return this
        }

        /**
         * Load the Person's household's privacyLevel property
         */
        suspend fun withPrivacyLevel(): PersonLoadBuilder {
            householdLoadBuilder?.withPrivacyLevel()

            return this
        }

        /**
         * Load the name of the social media service through which the Person's privacy notice was delivered.
         */
        suspend fun withPrivacyNoticedDeliveredToSocialMediaName(): PersonLoadBuilder {
            if (person == null) return this

            // Unlike the found-by and photo steps, a null delivery id leaves any earlier value in
            // place; an unknown id stores a null name.
            person.privacyNoticeDeliverySocialMediaId?.let { socialMediaId ->
                person.loadedPrivacyNoticeDeliveredToSocialMediaName = socialMediaService.getSocialMedia(socialMediaId)?.name
            }

            return this
        }

        
        /**
         * Load the Person's household's unit property
         */
        suspend fun withUnit(): PersonLoadBuilder {
            householdLoadBuilder?.withChurchUnit()

            return this
        }
    }
    
}
