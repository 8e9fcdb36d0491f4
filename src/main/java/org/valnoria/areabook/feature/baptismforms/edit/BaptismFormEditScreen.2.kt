package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.runtime.Composable
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.database.entities.ConvertDataEntryChild
import org.valnoria.areabook.database.entities.Country

// Small delegating functions for the baptism form edit screen. Each one forwards its arguments
// unchanged to the matching lambda body of the screen.
fun MarriageCountry_lambda_287_lambda_286Delegate(model: BaptismFormEditViewModel, country: Country): Unit {
    return MarriageCountry_lambda_287_lambda_286(model, country)
}

/**
 * The Boolean? argument is passed on as it is, so a null reaches the target untouched. This
 * delegate adds no default and no null check of its own, and the Boolean result comes straight
 * from the target.
 */
fun ChildIsMemberRadioButtons_lambda_369_lambda_368Delegate(b: Boolean?, z: Boolean): Boolean {
    return ChildIsMemberRadioButtons_lambda_369_lambda_368(b, z)
}

fun HeadOfHouseholdLocalMemberRadioButtons_lambda_113_lambda_112Delegate(model: BaptismFormEditViewModel, z: Boolean): Unit {
    return HeadOfHouseholdLocalMemberRadioButtons_lambda_113_lambda_112(model, z)
}

fun PreviousMarriagePlace_lambda_332_lambda_331Delegate(model: BaptismFormEditViewModel, s: String): Unit {
    return PreviousMarriagePlace_lambda_332_lambda_331(model, s)
}

fun FatherLastName_lambda_408_lambda_407Delegate(model: BaptismFormEditViewModel, s: String): Unit {
    return FatherLastName_lambda_408_lambda_407(model, s)
}

@Composable
fun PreviousMarriageTerminationDate_lambda_348Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return PreviousMarriageTerminationDate_lambda_348(model, index)
}

/**
 * Only the model is passed, so anything this acts on must already be held by the model. It is not
 * composable and can be called from an event handler.
 */
fun DateBaptized_lambda_146_lambda_145Delegate(model: BaptismFormEditViewModel): Unit {
    return DateBaptized_lambda_146_lambda_145(model)
}

fun IndividualDateOfBirth_lambda_41_lambda_40Delegate(model: BaptismFormEditViewModel, date: LocalDate): Unit {
    return IndividualDateOfBirth_lambda_41_lambda_40(model, date)
}

fun PreviousSpouseDateOfBirth_lambda_322_lambda_321Delegate(model: BaptismFormEditViewModel): Unit {
    return PreviousSpouseDateOfBirth_lambda_322_lambda_321(model)
}

fun PreviouslyMarriedRadioButtons_lambda_294_lambda_293Delegate(b: Boolean?, z: Boolean): Boolean {
    return PreviouslyMarriedRadioButtons_lambda_294_lambda_293(b, z)
}

/**
 * Unlike most composable delegates here, the date comes before the model and the index. Arguments
 * are forwarded by position, so the target must keep this same order.
 */
@Composable
fun DateConfirmed_lambda_195Delegate(date: LocalDate, model: BaptismFormEditViewModel, index: Int): Unit {
    return DateConfirmed_lambda_195(date, model, index)
}

fun HeadOfHouseholdDateOfBirth_lambda_134_lambda_133Delegate(model: BaptismFormEditViewModel): Unit {
    return HeadOfHouseholdDateOfBirth_lambda_134_lambda_133(model)
}

@Composable
fun PreviousSpouseIsMemberRadioButtons_lambda_302Delegate(b: Boolean?, model: BaptismFormEditViewModel, index: Int): Unit {
    return PreviousSpouseIsMemberRadioButtons_lambda_302(b, model, index)
}

@Composable
fun FatherIsMemberRadioButtons_lambda_394Delegate(b: Boolean?, model: BaptismFormEditViewModel, index: Int): Unit {
    return FatherIsMemberRadioButtons_lambda_394(b, model, index)
}

fun ConfirmationOfficiatorInLocalUnitRadioButtons_lambda_199_lambda_198Delegate(model: BaptismFormEditViewModel, z: Boolean): Unit {
    return ConfirmationOfficiatorInLocalUnitRadioButtons_lambda_199_lambda_198(model, z)
}

@Composable
fun LocalUnitConfirmationOfficiator_lambda_204Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return LocalUnitConfirmationOfficiator_lambda_204(model, index)
}

/**
 * Same shape as the other Boolean?, Boolean delegates. The nullable value and the flag are passed
 * in the same order, and the target's result is returned unchanged.
 */
fun BaptismOfficiatorInLocalUnitRadioButtons_lambda_149_lambda_148Delegate(b: Boolean?, z: Boolean): Boolean {
    return BaptismOfficiatorInLocalUnitRadioButtons_lambda_149_lambda_148(b, z)
}

fun MotherIsMemberRadioButtons_lambda_420_lambda_419Delegate(b: Boolean?, z: Boolean): Boolean {
    return MotherIsMemberRadioButtons_lambda_420_lambda_419(b, z)
}

@Composable
fun FatherDateOfBirth_lambda_415Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return FatherDateOfBirth_lambda_415(model, index)
}

fun MotherMaidenName_lambda_441_lambda_440Delegate(model: BaptismFormEditViewModel, s: String): Unit {
    return MotherMaidenName_lambda_441_lambda_440(model, s)
}

@Composable
fun PreviousSpouseFirstName_lambda_313Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return PreviousSpouseFirstName_lambda_313(model, index)
}

fun ConfirmationOfficiatorDateOfBirth_lambda_230_lambda_229Delegate(model: BaptismFormEditViewModel): Unit {
    return ConfirmationOfficiatorDateOfBirth_lambda_230_lambda_229(model)
}

@Composable
fun PreviouslyMarriedRadioButtons_lambda_297Delegate(b: Boolean?, model: BaptismFormEditViewModel, index: Int): Unit {
    return PreviouslyMarriedRadioButtons_lambda_297(b, model, index)
}

fun PreviousSpouseIsMemberRadioButtons_lambda_301_lambda_300Delegate(model: BaptismFormEditViewModel, z: Boolean): Unit {
    return PreviousSpouseIsMemberRadioButtons_lambda_301_lambda_300(model, z)
}

/**
 * The Boolean comes first, ahead of the model and the index. Keep this order in the target,
 * because arguments are matched by position.
 */
@Composable
fun BaptismOfficiatorRecordNumberToggle_lambda_163Delegate(z: Boolean, model: BaptismFormEditViewModel, index: Int): Unit {
    return BaptismOfficiatorRecordNumberToggle_lambda_163(z, model, index)
}

fun FamilySection_lambda_233_lambda_232Delegate(model: BaptismFormEditViewModel): Unit {
    return FamilySection_lambda_233_lambda_232(model)
}

@Composable
fun SpouseLastName_lambda_263Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return SpouseLastName_lambda_263(model, index)
}

fun HeadOfHouseholdFirstName_lambda_124_lambda_123Delegate(model: BaptismFormEditViewModel, s: String): Unit {
    return HeadOfHouseholdFirstName_lambda_124_lambda_123(model, s)
}

@Composable
fun IndividualSection_lambda_6Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return IndividualSection_lambda_6(model, index)
}

@Composable
fun HeadOfHouseholdRecordNumber_lambda_121Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return HeadOfHouseholdRecordNumber_lambda_121(model, index)
}

/**
 * The gender is forwarded unchanged, and the delegate adds no validation.
 */
fun IndividualGender_lambda_23_lambda_22Delegate(model: BaptismFormEditViewModel, gender: PersonGender): Unit {
    return IndividualGender_lambda_23_lambda_22(model, gender)
}

fun MotherRecordNumber_lambda_429_lambda_428Delegate(model: BaptismFormEditViewModel, s: String): Unit {
    return MotherRecordNumber_lambda_429_lambda_428(model, s)
}

@Composable
fun MotherMaidenName_lambda_442Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return MotherMaidenName_lambda_442(model, index)
}

fun PreviousSpouseLastName_lambda_316_lambda_315Delegate(model: BaptismFormEditViewModel, s: String): Unit {
    return PreviousSpouseLastName_lambda_316_lambda_315(model, s)
}

@Composable
fun IndividualPhone_lambda_69Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return IndividualPhone_lambda_69(model, index)
}

/**
 * Returns the target's String for the given Country unchanged. Nothing is cached, so each call
 * asks the target again.
 */
fun IndividualBirthCountry_lambda_60_lambda_59Delegate(country: Country): String {
    return IndividualBirthCountry_lambda_60_lambda_59(country)
}

/**
 * The callback is handed on without being called. Whether and when it runs with the date is
 * decided by the target, not here.
 */
fun ChildDateOfBirth_lambda_380_lambda_379Delegate(function: (LocalDate) -> Unit, date: LocalDate): Unit {
    return ChildDateOfBirth_lambda_380_lambda_379(function, date)
}

@Composable
fun BaptismOfficiatorDateOfBirth_lambda_181Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return BaptismOfficiatorDateOfBirth_lambda_181(model, index)
}

@Composable
fun BaptismOrdinanceSection_lambda_141Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return BaptismOrdinanceSection_lambda_141(model, index)
}

@Composable
fun SpouseFirstName_lambda_259Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return SpouseFirstName_lambda_259(model, index)
}

fun FatherIsMemberRadioButtons_lambda_393_lambda_392Delegate(model: BaptismFormEditViewModel, z: Boolean): Unit {
    return FatherIsMemberRadioButtons_lambda_393_lambda_392(model, z)
}

fun IndividualEmail_lambda_78_lambda_77Delegate(model: BaptismFormEditViewModel, s: String): Unit {
    return IndividualEmail_lambda_78_lambda_77(model, s)
}

@Composable
fun ParentsSection_lambda_386Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return ParentsSection_lambda_386(model, index)
}

/**
 * The child and its index travel together, and nothing here checks that they match. Callers must
 * keep the two consistent before calling.
 */
fun ChildSection_lambda_356_lambda_355Delegate(model: BaptismFormEditViewModel, index: Int, child: ConvertDataEntryChild, z: Boolean): Unit {
    return ChildSection_lambda_356_lambda_355(model, index, child, z)
}

@Composable
fun PreviousMarriagePlace_lambda_333Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return PreviousMarriagePlace_lambda_333(model, index)
}

@Composable
fun IndividualBirthCountry_lambda_55Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return IndividualBirthCountry_lambda_55(model, index)
}

fun PreviousSpouseFirstName_lambda_312_lambda_311Delegate(model: BaptismFormEditViewModel, s: String): Unit {
    return PreviousSpouseFirstName_lambda_312_lambda_311(model, s)
}

fun FatherRecordNumber_lambda_400_lambda_399Delegate(model: BaptismFormEditViewModel, s: String): Unit {
    return FatherRecordNumber_lambda_400_lambda_399(model, s)
}

@Composable
fun ConfirmationOrdinanceSection_lambda_189Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return ConfirmationOrdinanceSection_lambda_189(model, index)
}

fun MotherRecordNumberToggle_lambda_425_lambda_424Delegate(model: BaptismFormEditViewModel, z: Boolean): Unit {
    return MotherRecordNumberToggle_lambda_425_lambda_424(model, z)
}

@Composable
fun IndividualChurchUnit_lambda_89Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return IndividualChurchUnit_lambda_89(model, index)
}

@Composable
fun ConsentSignature_lambda_46Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return ConsentSignature_lambda_46(model, index)
}

fun ChildSection_lambda_366_lambda_365Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return ChildSection_lambda_366_lambda_365(model, index)
}

@Composable
fun CurrentlyMarriedSection_lambda_238Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return CurrentlyMarriedSection_lambda_238(model, index)
}

/**
 * This one takes a string and a callback instead of the model, so it never reads or writes the
 * model directly. Changes flow back only through the callback.
 */
@Composable
fun ChildFirstName_lambda_375Delegate(s: String, function: (String) -> Unit, index: Int): Unit {
    return ChildFirstName_lambda_375(s, function, index)
}

fun ChildFirstName_lambda_374_lambda_373Delegate(function: (String) -> Unit, s: String): Unit {
    return ChildFirstName_lambda_374_lambda_373(function, s)
}

fun FatherIsMemberRadioButtons_lambda_391_lambda_390Delegate(b: Boolean?, z: Boolean): Boolean {
    return FatherIsMemberRadioButtons_lambda_391_lambda_390(b, z)
}

fun IndividualLastName_lambda_13_lambda_12Delegate(model: BaptismFormEditViewModel, s: String): Unit {
    return IndividualLastName_lambda_13_lambda_12(model, s)
}

@Composable
fun IndividualMaidenFirstName_lambda_31Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return IndividualMaidenFirstName_lambda_31(model, index)
}

fun PreviousMarriageDate_lambda_326_lambda_325Delegate(model: BaptismFormEditViewModel, date: LocalDate): Unit {
    return PreviousMarriageDate_lambda_326_lambda_325(model, date)
}

fun BaptismOfficiatorAlsoPerformedConfirmationToggle_lambda_209_lambda_208Delegate(model: BaptismFormEditViewModel, z: Boolean): Unit {
    return BaptismOfficiatorAlsoPerformedConfirmationToggle_lambda_209_lambda_208(model, z)
}

fun DateBaptized_lambda_144_lambda_143Delegate(model: BaptismFormEditViewModel, date: LocalDate): Unit {
    return DateBaptized_lambda_144_lambda_143(model, date)
}

/**
 * The container is forwarded as it is. This delegate is not composable, so it can be used from a
 * selection handler.
 */
fun LocalUnitConfirmationOfficiator_lambda_206_lambda_205Delegate(model: BaptismFormEditViewModel, container: PersonInfoAndStatusContainer): Unit {
    return LocalUnitConfirmationOfficiator_lambda_206_lambda_205(model, container)
}

@Composable
fun BaptismOrdinanceSection_lambda_138Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return BaptismOrdinanceSection_lambda_138(model, index)
}

fun FatherFirstName_lambda_404_lambda_403Delegate(model: BaptismFormEditViewModel, s: String): Unit {
    return FatherFirstName_lambda_404_lambda_403(model, s)
}

/**
 * Maps a PersonGender to the target's String. Every enum value, including any added later, goes
 * through the target with no fallback here.
 */
fun IndividualGender_lambda_21_lambda_20Delegate(gender: PersonGender): String {
    return IndividualGender_lambda_21_lambda_20(gender)
}

fun HeadOfHouseholdRadioButtons_lambda_108_lambda_107Delegate(model: BaptismFormEditViewModel, z: Boolean): Unit {
    return HeadOfHouseholdRadioButtons_lambda_108_lambda_107(model, z)
}

/**
 * The date is forwarded with the same child and index pair. As with the other ChildSection
 * delegates, no check ties the child to that index.
 */
fun ChildSection_lambda_364_lambda_363Delegate(model: BaptismFormEditViewModel, index: Int, child: ConvertDataEntryChild, date: LocalDate): Unit {
    return ChildSection_lambda_364_lambda_363(model, index, child, date)
}

@Composable
fun HeadOfHouseholdSection_lambda_96Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return HeadOfHouseholdSection_lambda_96(model, index)
}

fun DateConfirmed_lambda_192_lambda_191Delegate(model: BaptismFormEditViewModel, date: LocalDate): Unit {
    return DateConfirmed_lambda_192_lambda_191(model, date)
}

@Composable
fun ConfirmationOrdinanceSection_lambda_184Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return ConfirmationOrdinanceSection_lambda_184(model, index)
}

@Composable
fun IndividualAddress_lambda_67Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return IndividualAddress_lambda_67(model, index)
}

fun BaptismOfficiatorRecordNumberToggle_lambda_162_lambda_161Delegate(model: BaptismFormEditViewModel, z: Boolean): Unit {
    return BaptismOfficiatorRecordNumberToggle_lambda_162_lambda_161(model, z)
}

@Composable
fun LocalUnitHeadOfHousehold_lambda_100Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return LocalUnitHeadOfHousehold_lambda_100(model, index)
}

/**
 * A callback replaces the model here, so the target reports the choice through it. A null Boolean
 * is passed on unchanged.
 */
@Composable
fun ChildIsMemberRadioButtons_lambda_370Delegate(b: Boolean?, function: (Boolean) -> Unit, index: Int): Unit {
    return ChildIsMemberRadioButtons_lambda_370(b, function, index)
}

@Composable
fun IndividualLastName_lambda_14Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return IndividualLastName_lambda_14(model, index)
}

@Composable
fun IndividualMaidenLastName_lambda_38Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return IndividualMaidenLastName_lambda_38(model, index)
}

fun LocalUnitHeadOfHousehold_lambda_99_lambda_98Delegate(model: BaptismFormEditViewModel): Unit {
    return LocalUnitHeadOfHousehold_lambda_99_lambda_98(model)
}

@Composable
fun HeadOfHouseholdRadioButtons_lambda_109Delegate(b: Boolean?, model: BaptismFormEditViewModel, index: Int): Unit {
    return HeadOfHouseholdRadioButtons_lambda_109(b, model, index)
}

fun IndividualBirthCountry_lambda_62_lambda_61Delegate(model: BaptismFormEditViewModel, country: Country): Unit {
    return IndividualBirthCountry_lambda_62_lambda_61(model, country)
}

fun PreviouslyMarriedRadioButtons_lambda_296_lambda_295Delegate(model: BaptismFormEditViewModel, z: Boolean): Unit {
    return PreviouslyMarriedRadioButtons_lambda_296_lambda_295(model, z)
}

@Composable
fun ConfirmationOfficiatorRecordNumber_lambda_217Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return ConfirmationOfficiatorRecordNumber_lambda_217(model, index)
}

@Composable
fun HeadOfHouseholdLocalMemberRadioButtons_lambda_114Delegate(b: Boolean?, model: BaptismFormEditViewModel, index: Int): Unit {
    return HeadOfHouseholdLocalMemberRadioButtons_lambda_114(b, model, index)
}

/**
 * The string is forwarded with the child and index as given. An empty string is passed through
 * like any other value.
 */
fun ChildSection_lambda_360_lambda_359Delegate(model: BaptismFormEditViewModel, index: Int, child: ConvertDataEntryChild, s: String): Unit {
    return ChildSection_lambda_360_lambda_359(model, index, child, s)
}

/**
 * The toggle state comes first, then the callback and the index. The callback is forwarded
 * uncalled.
 */
@Composable
fun ChildRecordNumberToggle_lambda_371Delegate(z: Boolean, function: (Boolean) -> Unit, index: Int): Unit {
    return ChildRecordNumberToggle_lambda_371(z, function, index)
}

fun SpouseRecordNumberToggle_lambda_250_lambda_249Delegate(model: BaptismFormEditViewModel, z: Boolean): Unit {
    return SpouseRecordNumberToggle_lambda_250_lambda_249(model, z)
}

fun MotherFirstName_lambda_433_lambda_432Delegate(model: BaptismFormEditViewModel, s: String): Unit {
    return MotherFirstName_lambda_433_lambda_432(model, s)
}

@Composable
fun HeadOfHouseholdSection_lambda_94Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    return HeadOfHouseholdSection_lambda_94(model, index)
}

fun PreviousSpouseRecordNumber_lambda_308_lambda_307Delegate(model: BaptismFormEditViewModel, s: String): Unit {
    return PreviousSpouseRecordNumber_lambda_308_lambda_307(model, s)
}
