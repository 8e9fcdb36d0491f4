/*
 * Maps each known nurture message type to the numeric id that stores and identifies it, and turns
 * an id back into a type through fromTypeId. Lookups compare nurtureMessageTypeId, not the name or
 * ordinal, so each id must keep its value once it is in use. The ids are not contiguous, because
 * several ranges have no entry. Any id not listed resolves to null rather than to a default type.
 */
package org.valnoria.areabook.core.data.dto.nurture

/**
 * Each entry declares its id explicitly. A new entry needs an unused id, because fromTypeId
 * returns the first entry whose id matches, so a later entry sharing an id could never be found by
 * id.
 */
enum class KnownNurtureMessageType(val nurtureMessageTypeId: Long) {
    //BecomeA
    BecomeOption1(1),
    DailyVerseOption1(2),
    InspireYourInboxOption1(3),
    PrayerTheEssentialQuestions(4),
    WalkWithChrist(5),
    ServiceProject(6),
    GeneralConference(7),
    ChangeFromTeachingToNurturing(8),
    BookOfMormonAndYou(9),
    WorshipWithUs(10),

    //BecomeA2
    BecomeOption2(11),
    DailyVerseOption2(12),
    InspireYourInboxOption2(13),
    NoResponseConcludingMessage(14),

    //MultichannelThreePartNurture
    InviteToServiceProjectEmail(15),
    InviteToGeneralConferenceEmail(16),
    TransitionFromTeachingToNurturingEmail(17),
    InviteToBecomeEmail(18),
    InviteToDailyVerseEmail(19),
    InviteToInspireYourInboxEmail(20),
    InviteToWalkWithChristEmail(21),
    InviteToPrayerEmail(22),
    InviteToBookOfMormonAndYouEmail(23),
    InviteToChurchEmail(24),
    InviteToBecomeEmail2(25),
    InviteToDailyVerseEmail2(26),
    InviteToInspireYourInboxEmail2(27),
    @SuppressWarnings("SpellCheckingInspection")
    InviteToStudyTheBibleEmail(28),
    /**
     * No entry has id 29, so fromTypeId(29) returns null. The ids jump from 28 above to 30 here.
     */
    InviteToJustServeEmail(30),
    InviteToJustServe(31),
    InviteToJustServeEmail2(32),
    InviteToJustServe2(33),

    //MultichannelSecondThreePartNurture
    PrincipleTaughtPowerOfPrayer(34),
    PrincipleTaughtHowToPray(35),
    PrincipleTaughtPrayWithAPlan(36),
    PrincipleTaughtEssentialsOfPrayer(37),
    InvitationExtendedChurchChangedEverything(38),
    InvitationExtendedSundayServices(39),
    InvitationExtendedChurchCommunity(40),
    InvitationExtendedNewToChurch(41),
    InvitationExtendedPowerOfBookOfMormon(42),
    InvitationExtendedTenTipsToHelpStudyBookOfMormon(43),
    InvitationExtendedBookOfMormonAndYou(44),
    InvitationExtendedBookOfMormonIntroduction(45),
    InvitationExtendedHowIHearGodsVoice(46),
    InvitationExtendedHowBibleAndBookOfMormonWorkTogether(47),

    //MultichannelFirstThreePartNurture
    InvitationExtendedPrayerTheEssentialQuestions(48),
    InvitationExtendedJamesChapter1Verse5(49),
    InvitationExtendedHowToPray(50),
    InvitationExtendedAlmaTheElderBaptizes(51),
    InvitationExtendedBaptismArticle(52),
    InvitationExtendedAlmaChapter7Verses14And15(53),

    //Initial contact
    BibleStudyRequest(54),
    MissionaryVisitRequest(55),
    BookOfMormonRequest(56),
    BookOfMormonRequest2(57),
    PersonalizedStudyRequest(58),
    BookOfMormonStudyRequest(59),
    BibleRequest(60),
    ChildrenAndYouthRequest(61),

    //Choose your own adventure
    PrincipleTaughtPrayerChooseContent(62),
    InvitationExtendedSacramentChooseContent(63),

    //The Jesus story
    JesusBirthBibleVerses(64),
    TheChristChild(65),
    GodIsThereForYou(66),
    FeelJesusLove(67),
    LightTheWorld(68),
    FindingPeaceThroughService(69),
    GodsLoveForYou(70),
    TheNeedForARedeemer(71),
    PrinceOfPeace(72),

    //Additional invitations choose your own adventure
    InvitationExtendedTeachingsOfThomasMonson(73),
    InvitationExtendedFriendInTheBishop(74),
    InvitationExtendedTitusChapter1Verses7And8(75),
    InvitationExtendedObedienceToTenCommandments(76),
    InvitationExtendedTenCommandments(77),
    InvitationExtendedMatthewChapter22Verses36Through40(78),
    InvitationExtendedExodusChapter20Verses1Through17(79),
    InvitationExtendedTrueConfidence(80),
    InvitationExtendedHowDoIKeepLawOfChastity(81),
    InvitationExtendedMatthewChapter5Verses27And28(82),
    InvitationExtendedDoctrineAndCovenantsSection121Verse45(83),
    InvitationExtendedParableOfTheKite(84),
    InvitationExtendedLeaveTheParty(85),
    InvitationExtendedDoctrineAndCovenantsSection58Verse21(86),
    InvitationExtendedIWillMakeLeapOfFaith(87),
    InvitationExtendedWhatIsTithing(88),
    InvitationExtendedHowTithingIsUsed(89),
    InvitationExtendedMalachiChapter3Verses7Through12(90),
    InvitationExtendedWordOfWisdom(91),
    InvitationExtendedHealthyLiving(92),
    InvitationExtended1CorinthiansChapter3Verses16And17(93),
    InvitationExtendedDoctrineAndCovenantsSection89(94),
    InvitationExtendedHowNatalieAndRyanWereInspiredByBlog(95),
    InvitationExtendedDownloadBookOfMormon(96),
    InvitationExtendedDownloadBookOfMormonEmail(97),

    /**
     * Ids 98 through 111 have no entry, and numbering resumes at 112.
     */
    InvitationExtendedStriveToBe(112),
    InvitationExtendedPrimary(113),
    InvitationExtendedMatthewChapter3Verses13Through17(114),
    InvitationExtended10ThingsToKnowAboutMissionaries(115),
    InvitationExtendedAlmaChapter5Verses45And46(116),
    InvitationExtendedHomeEvening(117),
    InvitationExtendedWalkWithChrist(118),
    InvitationExtendedPamphlet(119),

    /**
     * Ids 120 and 121 are unused, so looking them up returns null.
     */
    BibleVerse(122),
    Inspiration(123),
    WalkWithChrist2(124),
    Become(125),
    Prayer(126),
    BookOfMormonAndYou2(127),
    PrincipleTaughtGodIsOurFather(128),
    PrincipleTaughtGodIsThereForYou(129),
    PrincipleTaughtAmosChapter3Verse7(130),
    PrincipleTaughtWalkWithChrist(131),
    PrincipleTaughtInvitationToComeUntoChrist(132),
    PrincipleTaughtMatthewChapter24Verses9Through13(133),
    PrincipleTaughtWhatIsTheBookOfMormon(134),
    /**
     * The sequence skips 135 through 140 before this entry.
     */
    PrincipleTaughtJeremiahChapter1Verse5(141),
    PrincipleTaughtImportanceOfAdamAndEve(142),
    PrincipleTaughtAlmaChapter12Verses22Through34(143),
    PrincipleTaughtBecauseOfHim(144),
    PrincipleTaughtAlmaChapter7Verses11Through13(145),
    PrincipleTaughtWhatHappensAfterWeDie(146),
    PrincipleTaught2NephiChapter9Verses13Through15(147),
    PrincipleTaughtKingdomsOfGlory(148),
    PrincipleTaughtPrinceOfPeace(149),
    PrincipleTaughtInspirationalEmails(150),
    PrincipleTaughtEtherChapter12(151),
    PrincipleTaughtHowCanIReceiveForgivenessFromGod(152),
    PrincipleTaughtMosiahChapter18Verses8Through10(153),
    PrincipleTaughtHowCanIGetThroughHardThings(154),
    PrincipleTaughtDoctrineAndCovenantsSection130Verses20And21(155),
    PrincipleTaught10MeaningfulBenefitsOfPrayer(156),
    PrincipleTaught10TipsToHelpYouStudyBookOfMormon(157),
    PrincipleTaughtThreeEasyWaysToKeepTheSabbathDayHoly(158),
    PrincipleTaughtExodusChapter31Verses16And17(159),
    PrincipleTaughtAlmaTheElderBaptizes(160),
    PrincipleTaughtGodSpeaksToUsThroughProphets(161),
    PrincipleTaughtGoodThingsToShare(162),
    PrincipleTaughtWhyMarriageIsImportant(163),
    PrincipleTaughtWhatIsATempleEndowment(164),
    PrincipleTaughtWhatAreBaptismsForTheDead(165),
    PrincipleTaughtMosiahChapter4Verse26(166),
    PrincipleTaughtDoctrineAndCovenantsSection88Verses77Through79(167),
    PrincipleTaughtHopeShowedUpOnTheirDoorstep(168),
    PrincipleTaughtAskOfGod(169),
    PrincipleTaughtWeLivedWithGod(170),
    PrincipleTaughtOurEternalLife(171),
    PrincipleTaughtReceivingRevelation(172),
    PrincipleTaughtDailyBibleVerse(173),
    PrincipleTaughtInstructionOnHowToDonateTithesAndOfferings(174),
    PrincipleTaughtHowPriesthoodWorks(175),
    PrincipleTaughtMenAndWomenAndPriesthoodPower(176),
    PrincipleTaughtPlanToServe(177),
    InviteToChurchCommunity(178),
    InviteToChurchCommunityEmail(179),
    /**
     * Ids 180 through 199 are unassigned, and this block starts at 200.
     */
    GodInBookOfMormon(200),
    HolyGhostInBookOfMormon(201),
    PurposeOfLifeInBookOfMormon(202),
    AllBookOfMormonVideos(203),
    BookOfMormonVideosNephiTestimony(204),
    BookOfMormonVideosAlmaTeachesFaith(205),
    BookOfMormonHelpsAmelia(206),
    ShaquilleReadsBookOfMormon(207),
    PromisesOfBookOfMormon(208),
    WhatWouldLifeBeLikeWithoutBookOfMormon(209),
    MoroniChapter10Verse32(210),
    MormonChapter9Verse27(211),
    SecondNephiChapter29Verses7Through10(212),
    EtherChapter12Verse27(213),
    AlmaChapter5Verse26Through33(214),
    MosiahChapter2Verse41(215),
    ThirdNephiChapter11(216),
    MosiahChapter2Verse17(217),
    SecondNephiChapter25Verse26(218),
    HelamanChapter5Verse12(219),
    ThirdNephiChapter18Verses18Through20(220),
    /**
     * This last entry jumps from 220 to 300. An entry added after it needs a comma here, and the
     * semicolon below must stay to end the entry list before the companion object.
     */
    InvitationExtendedMeetTheBishop(300)
    ;

    companion object {
        /**
         * Walks the entries in declaration order and compares ids, so each call makes one linear
         * pass over the list. An unknown id such as 29 or 400 returns null, which callers must
         * handle.
         */
        fun fromTypeId(nurtureMessageTypeId: Long): KnownNurtureMessageType? {
            return entries.find { it.nurtureMessageTypeId == nurtureMessageTypeId }
        }
    }
}
