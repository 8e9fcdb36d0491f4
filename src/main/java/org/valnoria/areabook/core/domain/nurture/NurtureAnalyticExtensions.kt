/*
 * Turns nurture message categories and types loaded from the database into fixed, human-readable
 * text labels. Each of the two extension properties takes the entity's id, resolves it through the
 * matching Known lookup, and maps the result with an exhaustive when to a hand-written string.
 * Nothing is cached or shared between calls: every read reruns the lookup, so a label always
 * follows the entity's current id. An id that the lookup cannot resolve is not dropped. It yields
 * an "Unknown … ID" string that carries the raw id, so such rows still show up in the output.
 */
package org.valnoria.areabook.core.domain.nurture

import org.valnoria.areabook.core.data.dto.nurture.KnownNurtureMessageCategory
import org.valnoria.areabook.core.data.dto.nurture.KnownNurtureMessageType
import org.valnoria.areabook.database.entities.NurtureMessageCategory
import org.valnoria.areabook.database.entities.NurtureMessageType

/**
 * Extension properties cannot have a backing field, so this getter rebuilds the label on every
 * access from id alone. No setup is needed before reading it, and the entity itself is never
 * changed.
 */
val NurtureMessageCategory.analyticDescription: String
    get() {
        // The lookup returns a nullable known category, and null is the value that the when below
        // treats as an id outside the known set.
        val category = KnownNurtureMessageCategory.fromCategoryId(id)
        // The when has no else branch and its value is returned, so Kotlin requires it to cover
        // null plus every case of KnownNurtureMessageCategory. Adding a case there stops this file
        // from compiling until a label is added here, which keeps the mapping complete.
        return when (category) {
            // The raw id is interpolated through its string form, so two different unrecognised
            // ids give two different strings instead of collapsing into a single unknown bucket.
            null -> "Unknown Category ID: $id"
            // Labels are literal strings and are not derived from the case names. Renaming a case
            // leaves the output unchanged, while editing a string changes the value produced from
            // then on, so text recorded earlier under the old label will no longer match.
            KnownNurtureMessageCategory.Become -> "Become"
            KnownNurtureMessageCategory.Bible -> "Bible"
            KnownNurtureMessageCategory.Inspire -> "Inspire"
            KnownNurtureMessageCategory.Prayer -> "Prayer"
            KnownNurtureMessageCategory.Christ -> "Christ"
            // Multi-word case names are spaced by hand, LocalEvent becoming "Local Event".
            // Spacing, capitalisation and punctuation are part of the value and must be kept
            // exactly when a label is edited.
            KnownNurtureMessageCategory.LocalEvent -> "Local Event"
            KnownNurtureMessageCategory.SeasonalEvent -> "Seasonal Event"
            KnownNurtureMessageCategory.Transition -> "Transition"
            KnownNurtureMessageCategory.BookOfMormon -> "Book of Mormon"
            KnownNurtureMessageCategory.Church -> "Church"
            KnownNurtureMessageCategory.Baptism -> "Baptism"
            KnownNurtureMessageCategory.Referrals -> "Referrals"
            KnownNurtureMessageCategory.NewContact -> "New Contact"
            KnownNurtureMessageCategory.RequiredCommitments -> "Required Commitments"
            KnownNurtureMessageCategory.AdditionalCommitments -> "Additional Commitments"
            KnownNurtureMessageCategory.Principles -> "Principles"
            // Each label should stay unique within this when; two categories sharing a string
            // could not be told apart by anyone reading only the label.
            KnownNurtureMessageCategory.DailyVerse -> "Daily Verse"
        }
    }

/**
 * Same pattern as the category label, applied to message types. The two properties are
 * independent, so a type's label never includes its category's, and both must be read if both are
 * wanted.
 */
val NurtureMessageType.analyticDescription: String
    get() {
        // fromTypeId is the type-side counterpart of the category lookup, and its nullable result
        // again selects the unknown branch.
        val type = KnownNurtureMessageType.fromTypeId(id)
        // With well over a hundred cases, this missing else is what makes the compiler reject any
        // KnownNurtureMessageType case that has not yet been given a label.
        return when (type) {
            // The "Type" prefix differs from the category's "Category" prefix, so an unknown type
            // id and an unknown category id with the same value still produce different strings.
            null -> "Unknown Type ID: $id"
            // A number at the end of a case name is split off with a space, so BecomeOption1 reads
            // "Become Option 1" and BecomeOption2 further down reads "Become Option 2".
            KnownNurtureMessageType.BecomeOption1 -> "Become Option 1"
            KnownNurtureMessageType.DailyVerseOption1 -> "Daily Verse Option 1"
            KnownNurtureMessageType.InspireYourInboxOption1 -> "Inspire Your Inbox Option 1"
            // Punctuation such as the colon here, or the comma further down, is plain text inside
            // the string and needs no escaping.
            KnownNurtureMessageType.PrayerTheEssentialQuestions -> "Prayer: The Essential Questions"
            KnownNurtureMessageType.WalkWithChrist -> "Walk with Christ"
            KnownNurtureMessageType.ServiceProject -> "Service Project"
            KnownNurtureMessageType.GeneralConference -> "General Conference"
            KnownNurtureMessageType.ChangeFromTeachingToNurturing -> "Change From Teaching to Nurturing"
            KnownNurtureMessageType.BookOfMormonAndYou -> "Book of Mormon and You"
            KnownNurtureMessageType.WorshipWithUs -> "Worship with Us"
            KnownNurtureMessageType.BecomeOption2 -> "Become Option 2"
            KnownNurtureMessageType.DailyVerseOption2 -> "Daily Verse Option 2"
            KnownNurtureMessageType.InspireYourInboxOption2 -> "Inspire Your Inbox Option 2"
            KnownNurtureMessageType.NoResponseConcludingMessage -> "No Response, Concluding Message"
            // The Email-suffixed invite cases are separate types from their plain counterparts,
            // such as InviteToJustServe versus InviteToJustServeEmail below, and each gets its own
            // label so the two are counted apart.
            KnownNurtureMessageType.InviteToServiceProjectEmail -> "Invite To Service Project Email"
            KnownNurtureMessageType.InviteToGeneralConferenceEmail -> "Invite To General Conference Email"
            KnownNurtureMessageType.TransitionFromTeachingToNurturingEmail -> "Transition From Teaching To Nurturing Email"
            KnownNurtureMessageType.InviteToBecomeEmail -> "Invite To Become Email"
            KnownNurtureMessageType.InviteToDailyVerseEmail -> "Invite To Daily Verse Email"
            KnownNurtureMessageType.InviteToInspireYourInboxEmail -> "Invite To Inspire Your Inbox Email"
            KnownNurtureMessageType.InviteToWalkWithChristEmail -> "Invite To Walk With Christ Email"
            KnownNurtureMessageType.InviteToPrayerEmail -> "Invite To Prayer Email"
            KnownNurtureMessageType.InviteToBookOfMormonAndYouEmail -> "Invite To Book Of Mormon And You Email"
            KnownNurtureMessageType.InviteToChurchEmail -> "Invite To Church Email"
            // A trailing 2 on the case name becomes a separate word, so InviteToBecomeEmail2 gives
            // "Invite To Become Email 2".
            KnownNurtureMessageType.InviteToBecomeEmail2 -> "Invite To Become Email 2"
            KnownNurtureMessageType.InviteToDailyVerseEmail2 -> "Invite To Daily Verse Email 2"
            KnownNurtureMessageType.InviteToInspireYourInboxEmail2 -> "Invite To Inspire Your Inbox Email 2"
            KnownNurtureMessageType.InviteToStudyTheBibleEmail -> "Invite To Study The Bible Email"
            KnownNurtureMessageType.InviteToJustServeEmail -> "Invite To Just Serve Email"
            KnownNurtureMessageType.InviteToJustServe -> "Invite To Just Serve"
            KnownNurtureMessageType.InviteToJustServeEmail2 -> "Invite To Just Serve Email 2"
            KnownNurtureMessageType.InviteToJustServe2 -> "Invite To JustServe 2"
            // The Principle Taught labels in this group use plain spacing after the prefix, while
            // the later group inserts " - ". When editing a label, copy the separator from the
            // neighbouring entries of the same group.
            KnownNurtureMessageType.PrincipleTaughtPowerOfPrayer -> "Principle Taught Power Of Prayer"
            KnownNurtureMessageType.PrincipleTaughtHowToPray -> "Principle Taught How To Pray"
            KnownNurtureMessageType.PrincipleTaughtPrayWithAPlan -> "Principle Taught Pray With A Plan"
            KnownNurtureMessageType.PrincipleTaughtEssentialsOfPrayer -> "Principle Taught Essentials Of Prayer"
            KnownNurtureMessageType.InvitationExtendedChurchChangedEverything -> "Invitation Extended Church Changed Everything"
            KnownNurtureMessageType.InvitationExtendedSundayServices -> "Invitation Extended Sunday Services"
            KnownNurtureMessageType.InvitationExtendedChurchCommunity -> "Invitation Extended Church Community"
            KnownNurtureMessageType.InvitationExtendedNewToChurch -> "Invitation Extended New To Church"
            // Invitation Extended labels use " - " after the prefix and spell out the full title,
            // including words the case name leaves out, as with "The Power of the Book of Mormon".
            KnownNurtureMessageType.InvitationExtendedPowerOfBookOfMormon -> "Invitation Extended - The Power of the Book of Mormon"
            // Number words in a case name can become digits in the label, so TenTips turns into
            // "10 Tips".
            KnownNurtureMessageType.InvitationExtendedTenTipsToHelpStudyBookOfMormon -> "Invitation Extended - 10 Tips to Help You Study the Book of Mormon"
            KnownNurtureMessageType.InvitationExtendedBookOfMormonAndYou -> "Invitation Extended - The Book of Mormon and You"
            KnownNurtureMessageType.InvitationExtendedBookOfMormonIntroduction -> "Invitation Extended - Book of Mormon Introduction"
            KnownNurtureMessageType.InvitationExtendedHowIHearGodsVoice -> "Invitation Extended - How I Hear God's Voice"
            KnownNurtureMessageType.InvitationExtendedHowBibleAndBookOfMormonWorkTogether -> "Invitation Extended - How the Bible and Book of Mormon Work Together"
            KnownNurtureMessageType.InvitationExtendedPrayerTheEssentialQuestions -> "Invitation Extended - Prayer: The Essential Questions"
            // Scripture references are encoded in case names as Chapter and Verse parts and
            // rendered as book chapter:verse, so InvitationExtendedJamesChapter1Verse5 reads
            // "James 1:5".
            KnownNurtureMessageType.InvitationExtendedJamesChapter1Verse5 -> "Invitation Extended - James 1:5"
            KnownNurtureMessageType.InvitationExtendedHowToPray -> "Invitation Extended - How to Pray"
            KnownNurtureMessageType.InvitationExtendedAlmaTheElderBaptizes -> "Invitation Extended - Alma the Elder Baptizes"
            KnownNurtureMessageType.InvitationExtendedBaptismArticle -> "Invitation Extended - Baptism Article"
            // Verse pairs joined by And in the name become a hyphenated range, so
            // Chapter7Verses14And15 gives "Alma 7:14-15". Through is handled the same way below,
            // as in "Matthew 22:36-40".
            KnownNurtureMessageType.InvitationExtendedAlmaChapter7Verses14And15 -> "Invitation Extended - Alma 7:14-15"
            // The Request cases carry no prefix and map to their words separated by spaces.
            KnownNurtureMessageType.BibleStudyRequest -> "Bible Study Request"
            KnownNurtureMessageType.MissionaryVisitRequest -> "Missionary Visit Request"
            KnownNurtureMessageType.BookOfMormonRequest -> "Book of Mormon Request"
            // This numbered variant is written "#2", while the email invites above use a bare "
            // 2", so the suffix format is set per case rather than by a shared rule.
            KnownNurtureMessageType.BookOfMormonRequest2 -> "Book of Mormon Request #2"
            KnownNurtureMessageType.PersonalizedStudyRequest -> "Personalized Study Request"
            KnownNurtureMessageType.BookOfMormonStudyRequest -> "Book of Mormon Study Request"
            KnownNurtureMessageType.BibleRequest -> "Bible Request"
            KnownNurtureMessageType.ChildrenAndYouthRequest -> "Children and Youth Request"
            // Choose Content labels contain two " - " separators, one after the prefix and one
            // before the final phrase.
            KnownNurtureMessageType.PrincipleTaughtPrayerChooseContent -> "Principle Taught - Prayer - Choose Content"
            KnownNurtureMessageType.InvitationExtendedSacramentChooseContent -> "Invitation Extended - Sacrament - Choose Content"
            // Possessives are written out in the label, so JesusBirth becomes "Jesus's Birth". The
            // apostrophe is an ordinary character inside the Kotlin string.
            KnownNurtureMessageType.JesusBirthBibleVerses -> "Jesus's Birth Bible Verses"
            KnownNurtureMessageType.TheChristChild -> "The Christ Child"
            KnownNurtureMessageType.GodIsThereForYou -> "God is there for You"
            KnownNurtureMessageType.FeelJesusLove -> "Feel Jesus's Love"
            KnownNurtureMessageType.LightTheWorld -> "Light The World"
            KnownNurtureMessageType.FindingPeaceThroughService -> "Finding Peace Through Service"
            KnownNurtureMessageType.GodsLoveForYou -> "God's Love For You"
            KnownNurtureMessageType.TheNeedForARedeemer -> "The Need For a Redeemer"
            KnownNurtureMessageType.PrinceOfPeace -> "Prince Of Peace"
            // A label can add detail that its case name omits, such as the initial here. The
            // string, not the case name, is the value this getter returns.
            KnownNurtureMessageType.InvitationExtendedTeachingsOfThomasMonson -> "Invitation Extended - Teachings of Thomas S. Monson"
            KnownNurtureMessageType.InvitationExtendedFriendInTheBishop -> "Invitation Extended - A Friend in the Bishop"
            KnownNurtureMessageType.InvitationExtendedTitusChapter1Verses7And8 -> "Invitation Extended - Titus 1:7-8"
            KnownNurtureMessageType.InvitationExtendedObedienceToTenCommandments -> "Invitation Extended - Obedience to the Ten Commandments"
            KnownNurtureMessageType.InvitationExtendedTenCommandments -> "Invitation Extended - The Ten Commandments"
            KnownNurtureMessageType.InvitationExtendedMatthewChapter22Verses36Through40 -> "Invitation Extended - Matthew 22:36-40"
            KnownNurtureMessageType.InvitationExtendedExodusChapter20Verses1Through17 -> "Invitation Extended - Exodus 20:1-17"
            KnownNurtureMessageType.InvitationExtendedTrueConfidence -> "Invitation Extended - True Confidence"
            // A question mark in the title is kept in the label even though a case name cannot
            // contain one.
            KnownNurtureMessageType.InvitationExtendedHowDoIKeepLawOfChastity -> "Invitation Extended - How Do I Keep the Law of Chastity?"
            KnownNurtureMessageType.InvitationExtendedMatthewChapter5Verses27And28 -> "Invitation Extended - Matthew 5:27-28"
            KnownNurtureMessageType.InvitationExtendedDoctrineAndCovenantsSection121Verse45 -> "Invitation Extended - Doctrine and Covenants 121:45"
            KnownNurtureMessageType.InvitationExtendedParableOfTheKite -> "Invitation Extended - Parable of the Kite"
            KnownNurtureMessageType.InvitationExtendedLeaveTheParty -> "Invitation Extended - Leave the Party"
            KnownNurtureMessageType.InvitationExtendedDoctrineAndCovenantsSection58Verse21 -> "Invitation Extended - Doctrine and Covenants 58:21"
            KnownNurtureMessageType.InvitationExtendedIWillMakeLeapOfFaith -> "Invitation Extended - I Will Make a Leap of Faith"
            KnownNurtureMessageType.InvitationExtendedWhatIsTithing -> "Invitation Extended - What Is Tithing?"
            KnownNurtureMessageType.InvitationExtendedHowTithingIsUsed -> "Invitation Extended - How Tithing Is Used"
            KnownNurtureMessageType.InvitationExtendedMalachiChapter3Verses7Through12 -> "Invitation Extended - Malachi 3:7-12"
            KnownNurtureMessageType.InvitationExtendedWordOfWisdom -> "Invitation Extended - Word Of Wisdom"
            KnownNurtureMessageType.InvitationExtendedHealthyLiving -> "Invitation Extended - Healthy Living"
            // A leading digit in the book name passes through unchanged. Elsewhere Second and
            // Third are spelled out in the case name and become 2 and 3 in the label.
            KnownNurtureMessageType.InvitationExtended1CorinthiansChapter3Verses16And17 -> "Invitation Extended - 1 Corinthians 3:16-17"
            // A reference with no chapter or verse after the section renders as the book name plus
            // that single number.
            KnownNurtureMessageType.InvitationExtendedDoctrineAndCovenantsSection89 -> "Invitation Extended - Doctrine and Covenants 89"
            KnownNurtureMessageType.InvitationExtendedHowNatalieAndRyanWereInspiredByBlog -> "Invitation Extended - How Natalie and Ryan Were Inspired by a Blog"
            KnownNurtureMessageType.InvitationExtendedDownloadBookOfMormon -> "Invitation Extended - Download the Book of Mormon"
            KnownNurtureMessageType.InvitationExtendedDownloadBookOfMormonEmail -> "Invitation Extended - Download the Book of Mormon Email"
            KnownNurtureMessageType.InvitationExtendedStriveToBe -> "Invitation Extended - Strive to Be"
            KnownNurtureMessageType.InvitationExtendedPrimary -> "Invitation Extended - Primary"
            KnownNurtureMessageType.InvitationExtendedMatthewChapter3Verses13Through17 -> "Invitation Extended - Matthew 3:13-17"
            KnownNurtureMessageType.InvitationExtended10ThingsToKnowAboutMissionaries -> "Invitation Extended - 10 Things to Know About the Missionaries"
            KnownNurtureMessageType.InvitationExtendedAlmaChapter5Verses45And46 -> "Invitation Extended - Alma 5:45-46"
            KnownNurtureMessageType.InvitationExtendedHomeEvening -> "Invitation Extended - Home Evening"
            KnownNurtureMessageType.InvitationExtendedWalkWithChrist -> "Invitation Extended - Walk With Christ"
            KnownNurtureMessageType.InvitationExtendedPamphlet -> "Invitation Extended - Pamphlet"
            // These short-named cases have no prefix, so some labels coincide with category
            // labels: the type Become and the category Become both read "Become". Output mixing
            // both kinds needs another field to tell them apart.
            KnownNurtureMessageType.BibleVerse -> "Bible Verse"
            KnownNurtureMessageType.Inspiration -> "Inspiration"
            KnownNurtureMessageType.WalkWithChrist2 -> "Walk With Christ 2"
            KnownNurtureMessageType.Become -> "Become"
            KnownNurtureMessageType.Prayer -> "Prayer"
            KnownNurtureMessageType.BookOfMormonAndYou2 -> "Book of Mormon and You 2"
            // Principle Taught labels from here on use the " - " separator, so this group and the
            // earlier one do not share a single prefix string.
            KnownNurtureMessageType.PrincipleTaughtGodIsOurFather -> "Principle Taught - God Is Our Father"
            KnownNurtureMessageType.PrincipleTaughtGodIsThereForYou -> "Principle Taught - God Is There For You"
            KnownNurtureMessageType.PrincipleTaughtAmosChapter3Verse7 -> "Principle Taught - Amos 3:7"
            KnownNurtureMessageType.PrincipleTaughtWalkWithChrist -> "Principle Taught - Walk With Christ"
            KnownNurtureMessageType.PrincipleTaughtInvitationToComeUntoChrist -> "Principle Taught - Invitation to Come Unto Christ"
            KnownNurtureMessageType.PrincipleTaughtMatthewChapter24Verses9Through13 -> "Principle Taught - Matthew 24:9-13"
            KnownNurtureMessageType.PrincipleTaughtWhatIsTheBookOfMormon -> "Principle Taught - What Is the Book of Mormon?"
            KnownNurtureMessageType.PrincipleTaughtJeremiahChapter1Verse5 -> "Principle Taught - Jeremiah 1:5"
            KnownNurtureMessageType.PrincipleTaughtImportanceOfAdamAndEve -> "Principle Taught - The Importance of Adam and Eve"
            KnownNurtureMessageType.PrincipleTaughtAlmaChapter12Verses22Through34 -> "Principle Taught - Alma 12:22-34"
            KnownNurtureMessageType.PrincipleTaughtBecauseOfHim -> "Principle Taught - Because of Him"
            KnownNurtureMessageType.PrincipleTaughtAlmaChapter7Verses11Through13 -> "Principle Taught - Alma 7:11-13"
            KnownNurtureMessageType.PrincipleTaughtWhatHappensAfterWeDie -> "Principle Taught - What Happens After We Die?"
            // A book number at the start of the reference, as in
            // PrincipleTaught2NephiChapter9Verses13Through15, comes straight through as "2 Nephi
            // 9:13-15".
            KnownNurtureMessageType.PrincipleTaught2NephiChapter9Verses13Through15 -> "Principle Taught - 2 Nephi 9:13-15"
            KnownNurtureMessageType.PrincipleTaughtKingdomsOfGlory -> "Principle Taught - Kingdoms of Glory"
            KnownNurtureMessageType.PrincipleTaughtPrinceOfPeace -> "Principle Taught - Prince of Peace"
            KnownNurtureMessageType.PrincipleTaughtInspirationalEmails -> "Principle Taught - Inspirational Emails"
            KnownNurtureMessageType.PrincipleTaughtEtherChapter12 -> "Principle Taught - Ether 12"
            KnownNurtureMessageType.PrincipleTaughtHowCanIReceiveForgivenessFromGod -> "Principle Taught - How Can I Receive Forgiveness from God?"
            KnownNurtureMessageType.PrincipleTaughtMosiahChapter18Verses8Through10 -> "Principle Taught - Mosiah 18:8-10"
            KnownNurtureMessageType.PrincipleTaughtHowCanIGetThroughHardThings -> "Principle Taught - How Can I Get Through Hard Things?"
            KnownNurtureMessageType.PrincipleTaughtDoctrineAndCovenantsSection130Verses20And21 -> "Principle Taught - Doctrine and Covenants 130:20-21"
            KnownNurtureMessageType.PrincipleTaught10MeaningfulBenefitsOfPrayer -> "Principle Taught - 10 Meaningful Benefits of Prayer"
            KnownNurtureMessageType.PrincipleTaught10TipsToHelpYouStudyBookOfMormon -> "Principle Taught - 10 Tips to Help You Study the Book of Mormon"
            KnownNurtureMessageType.PrincipleTaughtThreeEasyWaysToKeepTheSabbathDayHoly -> "Principle Taught - Three Easy Ways to Keep the Sabbath Day Holy"
            KnownNurtureMessageType.PrincipleTaughtExodusChapter31Verses16And17 -> "Principle Taught - Exodus 31:16-17"
            KnownNurtureMessageType.PrincipleTaughtAlmaTheElderBaptizes -> "Principle Taught - Alma the Elder Baptizes"
            KnownNurtureMessageType.PrincipleTaughtGodSpeaksToUsThroughProphets -> "Principle Taught - God Speaks to Us Through Prophets"
            KnownNurtureMessageType.PrincipleTaughtGoodThingsToShare -> "Principle Taught - Good Things to Share"
            KnownNurtureMessageType.PrincipleTaughtWhyMarriageIsImportant -> "Principle Taught - Why Marriage is Important"
            KnownNurtureMessageType.PrincipleTaughtWhatIsATempleEndowment -> "Principle Taught - What Is a Temple Endowment?"
            KnownNurtureMessageType.PrincipleTaughtWhatAreBaptismsForTheDead -> "Principle Taught - What Are Baptisms for the Dead?"
            KnownNurtureMessageType.PrincipleTaughtMosiahChapter4Verse26 -> "Principle Taught - Mosiah 4:26"
            KnownNurtureMessageType.PrincipleTaughtDoctrineAndCovenantsSection88Verses77Through79 -> "Principle Taught - Doctrine and Covenants 88:77-79"
            KnownNurtureMessageType.PrincipleTaughtHopeShowedUpOnTheirDoorstep -> "Principle Taught - Hope Showed Up on their Doorstep"
            KnownNurtureMessageType.PrincipleTaughtAskOfGod -> "Principle Taught - Ask of God"
            KnownNurtureMessageType.PrincipleTaughtWeLivedWithGod -> "Principle Taught - We Lived with God"
            KnownNurtureMessageType.PrincipleTaughtOurEternalLife -> "Principle Taught - Our Eternal Life"
            KnownNurtureMessageType.PrincipleTaughtReceivingRevelation -> "Principle Taught - Receiving Revelation"
            KnownNurtureMessageType.PrincipleTaughtDailyBibleVerse -> "Principle Taught - Daily Bible Verse"
            KnownNurtureMessageType.PrincipleTaughtInstructionOnHowToDonateTithesAndOfferings -> "Principle Taught - Instruction on How to Donate Tithes and Offerings"
            KnownNurtureMessageType.PrincipleTaughtHowPriesthoodWorks -> "Principle Taught - How Priesthood Works"
            KnownNurtureMessageType.PrincipleTaughtMenAndWomenAndPriesthoodPower -> "Principle Taught - Men and Women and Priesthood Power"
            KnownNurtureMessageType.PrincipleTaughtPlanToServe -> "Principle Taught - Plan to Serve"
            // InviteToChurchCommunity and its Email variant are distinct from
            // InvitationExtendedChurchCommunity above. Each of the three has its own label, so
            // they are reported separately.
            KnownNurtureMessageType.InviteToChurchCommunity -> "Invite to Church Community"
            KnownNurtureMessageType.InviteToChurchCommunityEmail -> "Invite to Church Community Email"
            KnownNurtureMessageType.GodInBookOfMormon -> "God in the Book of Mormon"
            KnownNurtureMessageType.HolyGhostInBookOfMormon -> "The Holy Ghost in the Book of Mormon"
            KnownNurtureMessageType.PurposeOfLifeInBookOfMormon -> "Purpose of Life in the Book of Mormon"
            KnownNurtureMessageType.AllBookOfMormonVideos -> "All Book of Mormon Videos"
            // Parentheses in the label hold the video's sub-title and are plain text.
            KnownNurtureMessageType.BookOfMormonVideosNephiTestimony -> "Book of Mormon Videos (Nephi's Testimony)"
            KnownNurtureMessageType.BookOfMormonVideosAlmaTeachesFaith -> "Book of Mormon Videos (Alma Teaches Faith)"
            KnownNurtureMessageType.BookOfMormonHelpsAmelia -> "The Book of Mormon HelpsA melia"
            KnownNurtureMessageType.ShaquilleReadsBookOfMormon -> "Shaquille Reads the Book of Mormon"
            KnownNurtureMessageType.PromisesOfBookOfMormon -> "Promises of the Book of Mormon"
            KnownNurtureMessageType.WhatWouldLifeBeLikeWithoutBookOfMormon -> "What Would Life Be Like without the Book of Mormon?"
            // Bare scripture cases have no prefix, so the label is only the reference, and
            // MoroniChapter10Verse32 becomes "Moroni 10:32".
            KnownNurtureMessageType.MoroniChapter10Verse32 -> "Moroni 10:32"
            KnownNurtureMessageType.MormonChapter9Verse27 -> "Mormon 9:27"
            // Ordinals in a case name become numerals, so SecondNephi reads "2 Nephi" here and
            // ThirdNephi below reads "3 Nephi".
            KnownNurtureMessageType.SecondNephiChapter29Verses7Through10 -> "2 Nephi 29:7-10"
            KnownNurtureMessageType.EtherChapter12Verse27 -> "Ether 12:27"
            KnownNurtureMessageType.AlmaChapter5Verse26Through33 -> "Alma 5:26-33"
            KnownNurtureMessageType.MosiahChapter2Verse41 -> "Mosiah 2:41"
            // A chapter with no verse renders as book and chapter only.
            KnownNurtureMessageType.ThirdNephiChapter11 -> "3 Nephi 11"
            KnownNurtureMessageType.MosiahChapter2Verse17 -> "Mosiah 2:17"
            KnownNurtureMessageType.SecondNephiChapter25Verse26 -> "2 Nephi 25-26"
            KnownNurtureMessageType.HelamanChapter5Verse12 -> "Helaman 5:12"
            KnownNurtureMessageType.ThirdNephiChapter18Verses18Through20 -> "3 Nephi 18:18-20"
            // Branch order has no effect on the result because each branch matches exactly one
            // case, so a new case may be added at any position as long as it gets its own label.
            KnownNurtureMessageType.InvitationExtendedMeetTheBishop -> "Invitation Extended - Meet the Bishop"
        }
    }
