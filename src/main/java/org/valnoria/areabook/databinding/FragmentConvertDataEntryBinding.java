/*
 * Binds the views of the fragment_convert_data_entry layout to typed final fields, so callers
 * reach each form control without their own lookups. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or call bind on a view tree they inflated
 * themselves. bind looks up every view by its R.id constant in a fixed order and builds an
 * instance only when all of them are found, so an instance never holds a null field. The root must
 * be a ScrollView, and getRoot returns it.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.DatePicker;
import org.valnoria.areabook.view.custom.component.GVSGAddButton;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;
import org.valnoria.areabook.view.custom.component.GVSGEditText;
import org.valnoria.areabook.view.custom.component.GVSGItemView;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.custom.component.GVSGSwitch;

/**
 * Holds one reference per identified view of the layout plus the ScrollView root. The constructor
 * is private, so instances come only from bind. The fields are final, so a binding always points
 * at the single view tree it was built from, and a recreated view tree needs a new instance.
 */
@SuppressWarnings("deprecation")
public final class FragmentConvertDataEntryBinding implements ViewBinding {
  /**
   * Unlike the other fields it is private, and callers reach it through getRoot. It is the exact
   * view given to bind, cast to ScrollView, so it is the top of the tree that every other field
   * was searched in.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Checked first in bind, so if the layout lacks R.id.addressEditText no further lookup runs, and
   * this ID is reported even when other views are missing too.
   */
  @NonNull
  public final GVSGEditText addressEditText;

  /**
   * Typed as the app's own DatePicker from the view.custom package, not the platform widget. The
   * view found under this ID must be an instance of that class, or bind fails with a
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final DatePicker ageDatePicker;

  /**
   * The baptism performer group is six fields: this date picker, first and last name fields, a
   * switch, an MRN field and a LinearLayout. bind finds each by its own ID anywhere under the root
   * and does not check that they are nested in that layout.
   */
  @NonNull
  public final DatePicker baptismPerformerDOBDatePicker;

  @NonNull
  public final GVSGEditText baptismPerformerFirstNameEditText;

  /**
   * One of seven GVSGSwitch fields. The binding keeps no switch state of its own, so reading or
   * toggling always goes through the view.
   */
  @NonNull
  public final GVSGSwitch baptismPerformerHaveMRNSwitch;

  @NonNull
  public final GVSGEditText baptismPerformerLastNameEditText;

  @NonNull
  public final GVSGEditText baptismPerformerMRNEditText;

  /**
   * Held as a LinearLayout, so the layout resource must keep this container a LinearLayout or a
   * subclass of it. Changing it to another ViewGroup type makes the cast in bind fail.
   */
  @NonNull
  public final LinearLayout baptismPerformerNameAndDOBLayout;

  @NonNull
  public final GVSGEditText birthPlaceEditText;

  /**
   * The binding only holds this dropdown reference; nothing in this class sets its items or its
   * selection.
   */
  @NonNull
  public final GVSGDropdown churchUnitDropdown;

  /**
   * Mirrors the baptism performer group field for field, with its own IDs. The two groups share
   * types, so swapping two of their arguments in the constructor call would still compile but
   * would cross the fields.
   */
  @NonNull
  public final DatePicker confirmationPerformerDOBDatePicker;

  @NonNull
  public final GVSGEditText confirmationPerformerFirstNameEditText;

  @NonNull
  public final GVSGSwitch confirmationPerformerHaveMRNSwitch;

  @NonNull
  public final GVSGEditText confirmationPerformerLastNameEditText;

  @NonNull
  public final GVSGEditText confirmationPerformerMRNEditText;

  @NonNull
  public final LinearLayout confirmationPerformerNameAndDOBLayout;

  /**
   * The two GVSGAddButton fields differ only by ID, so the argument order in the constructor call
   * is the only thing keeping the add-child button and the signature button apart.
   */
  @NonNull
  public final GVSGAddButton convertDataEntryAddChildButton;

  /**
   * Only this container is bound. Views added to it at runtime get no fields here and must be
   * found through the container itself.
   */
  @NonNull
  public final LinearLayout convertDataEntryChildrenLayout;

  @NonNull
  public final GVSGAddButton convertDataEntrySignatureButton;

  /**
   * One of three country dropdowns, with the current spouse and previous spouse ones; each has a
   * distinct ID and is looked up separately.
   */
  @NonNull
  public final GVSGDropdown countryDropdown;

  /**
   * The current-married choice is three fields: this No button, the RadioGroup and the Yes button.
   * bind finds the buttons by their own IDs rather than through the group.
   */
  @NonNull
  public final RadioButton currentMarriedNoRadioButton;

  /**
   * RadioGroup fields come with Yes and No RadioButton fields. The layout alone decides which
   * button belongs to which group, because bind never inspects a group's children.
   */
  @NonNull
  public final RadioGroup currentMarriedRadioGroup;

  @NonNull
  public final RadioButton currentMarriedYesRadioButton;

  /**
   * The current spouse block has fourteen fields: names, a DOB date picker, an MRN field and
   * switch, this country dropdown, marriage date and place, three LinearLayout containers and a
   * Yes/No radio group. Each one is a separate required ID.
   */
  @NonNull
  public final GVSGDropdown currentSpouseCountryDropdown;

  @NonNull
  public final DatePicker currentSpouseDOBDatePicker;

  @NonNull
  public final GVSGEditText currentSpouseFirstNameEditText;

  @NonNull
  public final GVSGEditText currentSpouseLastNameEditText;

  @NonNull
  public final GVSGEditText currentSpouseMRNEditText;

  @NonNull
  public final GVSGSwitch currentSpouseMRNSwitch;

  /**
   * Shares its type with currentSpouseDOBDatePicker, so the parameter list and the argument list
   * in bind must keep these two in the same relative order.
   */
  @NonNull
  public final DatePicker currentSpouseMarriageDatePicker;

  @NonNull
  public final LinearLayout currentSpouseMarriageInfoLayout;

  @NonNull
  public final GVSGEditText currentSpouseMarriagePlaceEditText;

  /**
   * currentSpouseMemberLayout and currentSpouseNamesAndDOBLayout are separate containers with
   * separate IDs. bind requires both even when one is hidden, because findViewById does not skip
   * views by visibility.
   */
  @NonNull
  public final LinearLayout currentSpouseMemberLayout;

  @NonNull
  public final LinearLayout currentSpouseNamesAndDOBLayout;

  @NonNull
  public final RadioButton currentSpouseNoRadioButton;

  @NonNull
  public final RadioGroup currentSpouseRadioGroup;

  @NonNull
  public final RadioButton currentSpouseYesRadioButton;

  @NonNull
  public final GVSGEditText emailEditText;

  /**
   * Section headers are bound like any input. A missing header fails bind just as a missing input
   * would.
   */
  @NonNull
  public final GVSGSectionHeader familySectionHeader;

  /**
   * The father group has nine fields: DOB picker, first and last names, MRN field and switch, Yes
   * and No buttons, this group's name-and-DOB LinearLayout and its RadioGroup.
   */
  @NonNull
  public final DatePicker fatherDOBDatePicker;

  @NonNull
  public final GVSGEditText fatherFirstNameEditText;

  @NonNull
  public final GVSGEditText fatherLastNameEditText;

  @NonNull
  public final GVSGEditText fatherMRNEditText;

  @NonNull
  public final GVSGSwitch fatherMRNSwitch;

  @NonNull
  public final RadioButton fatherMemberNoRadioButton;

  @NonNull
  public final RadioButton fatherMemberYesRadioButton;

  /**
   * The mother group has no counterpart of this container, although both parent groups have nine
   * fields each.
   */
  @NonNull
  public final LinearLayout fatherNameAndDOBLayout;

  @NonNull
  public final RadioGroup fatherRadioGroup;

  /**
   * Shares the GVSGEditText type with most text fields here, so only its position in the
   * constructor call ties it to R.id.firstNameEditText.
   */
  @NonNull
  public final GVSGEditText firstNameEditText;

  /**
   * Must be a GVSGDropdown under R.id.genderDropdown. The binding does not fill its choices.
   */
  @NonNull
  public final GVSGDropdown genderDropdown;

  @NonNull
  public final DatePicker headOfHouseholdDOBDatePicker;

  @NonNull
  public final GVSGEditText headOfHouseholdFirstNameEditText;

  @NonNull
  public final GVSGEditText headOfHouseholdLastNameEditText;

  @NonNull
  public final GVSGEditText headOfHouseholdMRNEditText;

  @NonNull
  public final LinearLayout headOfHouseholdNameAndDOBLayout;

  @NonNull
  public final RadioButton headOfHouseholdNoRadioButton;

  @NonNull
  public final RadioGroup headOfHouseholdRadioGroup;

  /**
   * The head-of-household group has both this switch and a Yes/No RadioGroup, each under its own
   * ID. bind requires every one of them, whichever control the screen uses.
   */
  @NonNull
  public final GVSGSwitch headOfHouseholdSwitch;

  @NonNull
  public final RadioButton headOfHouseholdYesRadioButton;

  @NonNull
  public final GVSGEditText lastNameEditText;

  @NonNull
  public final GVSGEditText maidenFirstNameEditText;

  @NonNull
  public final GVSGEditText maidenLastNameEditText;

  @NonNull
  public final DatePicker motherDOBDatePicker;

  @NonNull
  public final GVSGEditText motherFirstNameEditText;

  @NonNull
  public final GVSGEditText motherLastNameEditText;

  @NonNull
  public final GVSGEditText motherMRNEditText;

  @NonNull
  public final GVSGSwitch motherMRNSwitch;

  /**
   * Separate from maidenFirstNameEditText and maidenLastNameEditText, which have their own IDs. It
   * gives the mother group one more text field than the father group.
   */
  @NonNull
  public final GVSGEditText motherMaidenNameEditText;

  @NonNull
  public final RadioButton motherMemberNoRadioButton;

  @NonNull
  public final RadioButton motherMemberYesRadioButton;

  @NonNull
  public final RadioGroup motherRadioGroup;

  /**
   * The two ordinance date pickers share a type. Only the confirmation one has a companion
   * container field, ordinanceConfirmationLayout.
   */
  @NonNull
  public final DatePicker ordinanceBaptismDatePicker;

  @NonNull
  public final DatePicker ordinanceConfirmationDatePicker;

  @NonNull
  public final LinearLayout ordinanceConfirmationLayout;

  @NonNull
  public final GVSGSectionHeader parentsSectionHeader;

  @NonNull
  public final GVSGEditText phoneEditText;

  /**
   * The previous-married choice repeats the current-married pattern of No button, RadioGroup and
   * Yes button, with its own three IDs.
   */
  @NonNull
  public final RadioButton previousMarriedNoRadioButton;

  @NonNull
  public final RadioGroup previousMarriedRadioGroup;

  @NonNull
  public final RadioButton previousMarriedYesRadioButton;

  /**
   * Paired with currentSpouseCountryDropdown. Both are GVSGDropdown, so the IDs passed by bind are
   * all that distinguishes them.
   */
  @NonNull
  public final GVSGDropdown previousSpouseCountryDropdown;

  @NonNull
  public final DatePicker previousSpouseDOBDatePicker;

  @NonNull
  public final GVSGEditText previousSpouseFirstNameEditText;

  @NonNull
  public final GVSGEditText previousSpouseLastNameEditText;

  @NonNull
  public final GVSGEditText previousSpouseMRNEditText;

  @NonNull
  public final GVSGSwitch previousSpouseMRNSwitch;

  @NonNull
  public final DatePicker previousSpouseMarriageDatePicker;

  @NonNull
  public final LinearLayout previousSpouseMarriageInfoLayout;

  @NonNull
  public final GVSGEditText previousSpouseMarriagePlaceEditText;

  @NonNull
  public final LinearLayout previousSpouseMemberLayout;

  @NonNull
  public final LinearLayout previousSpouseNamesAndDOBLayout;

  @NonNull
  public final RadioButton previousSpouseNoRadioButton;

  @NonNull
  public final RadioGroup previousSpouseRadioGroup;

  /**
   * Among the previous spouse fields, the only one with no current spouse counterpart; the two
   * blocks otherwise match field for field, fifteen against fourteen.
   */
  @NonNull
  public final DatePicker previousSpouseTerminationDatePicker;

  @NonNull
  public final RadioButton previousSpouseYesRadioButton;

  /**
   * Together with signatureRecordedItemView and convertDataEntrySignatureButton, one of three
   * signature views that the binding exposes.
   */
  @NonNull
  public final TextView signatureClearButtonTextView;

  /**
   * Last field in alphabetical order and the last lookup in bind, so its presence is checked only
   * after every other view has been found.
   */
  @NonNull
  public final GVSGItemView signatureRecordedItemView;

  private FragmentConvertDataEntryBinding(@NonNull ScrollView rootView,
      @NonNull GVSGEditText addressEditText, @NonNull DatePicker ageDatePicker,
      @NonNull DatePicker baptismPerformerDOBDatePicker,
      @NonNull GVSGEditText baptismPerformerFirstNameEditText,
      @NonNull GVSGSwitch baptismPerformerHaveMRNSwitch,
      @NonNull GVSGEditText baptismPerformerLastNameEditText,
      @NonNull GVSGEditText baptismPerformerMRNEditText,
      @NonNull LinearLayout baptismPerformerNameAndDOBLayout,
      @NonNull GVSGEditText birthPlaceEditText, @NonNull GVSGDropdown churchUnitDropdown,
      @NonNull DatePicker confirmationPerformerDOBDatePicker,
      @NonNull GVSGEditText confirmationPerformerFirstNameEditText,
      @NonNull GVSGSwitch confirmationPerformerHaveMRNSwitch,
      @NonNull GVSGEditText confirmationPerformerLastNameEditText,
      @NonNull GVSGEditText confirmationPerformerMRNEditText,
      @NonNull LinearLayout confirmationPerformerNameAndDOBLayout,
      @NonNull GVSGAddButton convertDataEntryAddChildButton,
      @NonNull LinearLayout convertDataEntryChildrenLayout,
      @NonNull GVSGAddButton convertDataEntrySignatureButton,
      @NonNull GVSGDropdown countryDropdown, @NonNull RadioButton currentMarriedNoRadioButton,
      @NonNull RadioGroup currentMarriedRadioGroup,
      @NonNull RadioButton currentMarriedYesRadioButton,
      @NonNull GVSGDropdown currentSpouseCountryDropdown,
      @NonNull DatePicker currentSpouseDOBDatePicker,
      @NonNull GVSGEditText currentSpouseFirstNameEditText,
      @NonNull GVSGEditText currentSpouseLastNameEditText,
      @NonNull GVSGEditText currentSpouseMRNEditText, @NonNull GVSGSwitch currentSpouseMRNSwitch,
      @NonNull DatePicker currentSpouseMarriageDatePicker,
      @NonNull LinearLayout currentSpouseMarriageInfoLayout,
      @NonNull GVSGEditText currentSpouseMarriagePlaceEditText,
      @NonNull LinearLayout currentSpouseMemberLayout,
      @NonNull LinearLayout currentSpouseNamesAndDOBLayout,
      @NonNull RadioButton currentSpouseNoRadioButton, @NonNull RadioGroup currentSpouseRadioGroup,
      @NonNull RadioButton currentSpouseYesRadioButton, @NonNull GVSGEditText emailEditText,
      @NonNull GVSGSectionHeader familySectionHeader, @NonNull DatePicker fatherDOBDatePicker,
      @NonNull GVSGEditText fatherFirstNameEditText, @NonNull GVSGEditText fatherLastNameEditText,
      @NonNull GVSGEditText fatherMRNEditText, @NonNull GVSGSwitch fatherMRNSwitch,
      @NonNull RadioButton fatherMemberNoRadioButton,
      @NonNull RadioButton fatherMemberYesRadioButton,
      @NonNull LinearLayout fatherNameAndDOBLayout, @NonNull RadioGroup fatherRadioGroup,
      @NonNull GVSGEditText firstNameEditText, @NonNull GVSGDropdown genderDropdown,
      @NonNull DatePicker headOfHouseholdDOBDatePicker,
      @NonNull GVSGEditText headOfHouseholdFirstNameEditText,
      @NonNull GVSGEditText headOfHouseholdLastNameEditText,
      @NonNull GVSGEditText headOfHouseholdMRNEditText,
      @NonNull LinearLayout headOfHouseholdNameAndDOBLayout,
      @NonNull RadioButton headOfHouseholdNoRadioButton,
      @NonNull RadioGroup headOfHouseholdRadioGroup, @NonNull GVSGSwitch headOfHouseholdSwitch,
      @NonNull RadioButton headOfHouseholdYesRadioButton, @NonNull GVSGEditText lastNameEditText,
      @NonNull GVSGEditText maidenFirstNameEditText, @NonNull GVSGEditText maidenLastNameEditText,
      @NonNull DatePicker motherDOBDatePicker, @NonNull GVSGEditText motherFirstNameEditText,
      @NonNull GVSGEditText motherLastNameEditText, @NonNull GVSGEditText motherMRNEditText,
      @NonNull GVSGSwitch motherMRNSwitch, @NonNull GVSGEditText motherMaidenNameEditText,
      @NonNull RadioButton motherMemberNoRadioButton,
      @NonNull RadioButton motherMemberYesRadioButton, @NonNull RadioGroup motherRadioGroup,
      @NonNull DatePicker ordinanceBaptismDatePicker,
      @NonNull DatePicker ordinanceConfirmationDatePicker,
      @NonNull LinearLayout ordinanceConfirmationLayout,
      @NonNull GVSGSectionHeader parentsSectionHeader, @NonNull GVSGEditText phoneEditText,
      @NonNull RadioButton previousMarriedNoRadioButton,
      @NonNull RadioGroup previousMarriedRadioGroup,
      @NonNull RadioButton previousMarriedYesRadioButton,
      @NonNull GVSGDropdown previousSpouseCountryDropdown,
      @NonNull DatePicker previousSpouseDOBDatePicker,
      @NonNull GVSGEditText previousSpouseFirstNameEditText,
      @NonNull GVSGEditText previousSpouseLastNameEditText,
      @NonNull GVSGEditText previousSpouseMRNEditText, @NonNull GVSGSwitch previousSpouseMRNSwitch,
      @NonNull DatePicker previousSpouseMarriageDatePicker,
      @NonNull LinearLayout previousSpouseMarriageInfoLayout,
      @NonNull GVSGEditText previousSpouseMarriagePlaceEditText,
      @NonNull LinearLayout previousSpouseMemberLayout,
      @NonNull LinearLayout previousSpouseNamesAndDOBLayout,
      @NonNull RadioButton previousSpouseNoRadioButton,
      @NonNull RadioGroup previousSpouseRadioGroup,
      @NonNull DatePicker previousSpouseTerminationDatePicker,
      @NonNull RadioButton previousSpouseYesRadioButton,
      @NonNull TextView signatureClearButtonTextView,
      @NonNull GVSGItemView signatureRecordedItemView) {
    // rootView keeps the ScrollView cast done in bind. The remaining assignments are independent,
    // and their order has no effect because each final field is written exactly once.
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.ageDatePicker = ageDatePicker;
    this.baptismPerformerDOBDatePicker = baptismPerformerDOBDatePicker;
    this.baptismPerformerFirstNameEditText = baptismPerformerFirstNameEditText;
    this.baptismPerformerHaveMRNSwitch = baptismPerformerHaveMRNSwitch;
    this.baptismPerformerLastNameEditText = baptismPerformerLastNameEditText;
    this.baptismPerformerMRNEditText = baptismPerformerMRNEditText;
    this.baptismPerformerNameAndDOBLayout = baptismPerformerNameAndDOBLayout;
    this.birthPlaceEditText = birthPlaceEditText;
    this.churchUnitDropdown = churchUnitDropdown;
    this.confirmationPerformerDOBDatePicker = confirmationPerformerDOBDatePicker;
    this.confirmationPerformerFirstNameEditText = confirmationPerformerFirstNameEditText;
    this.confirmationPerformerHaveMRNSwitch = confirmationPerformerHaveMRNSwitch;
    this.confirmationPerformerLastNameEditText = confirmationPerformerLastNameEditText;
    this.confirmationPerformerMRNEditText = confirmationPerformerMRNEditText;
    this.confirmationPerformerNameAndDOBLayout = confirmationPerformerNameAndDOBLayout;
    this.convertDataEntryAddChildButton = convertDataEntryAddChildButton;
    this.convertDataEntryChildrenLayout = convertDataEntryChildrenLayout;
    this.convertDataEntrySignatureButton = convertDataEntrySignatureButton;
    this.countryDropdown = countryDropdown;
    this.currentMarriedNoRadioButton = currentMarriedNoRadioButton;
    this.currentMarriedRadioGroup = currentMarriedRadioGroup;
    this.currentMarriedYesRadioButton = currentMarriedYesRadioButton;
    this.currentSpouseCountryDropdown = currentSpouseCountryDropdown;
    this.currentSpouseDOBDatePicker = currentSpouseDOBDatePicker;
    this.currentSpouseFirstNameEditText = currentSpouseFirstNameEditText;
    this.currentSpouseLastNameEditText = currentSpouseLastNameEditText;
    this.currentSpouseMRNEditText = currentSpouseMRNEditText;
    this.currentSpouseMRNSwitch = currentSpouseMRNSwitch;
    this.currentSpouseMarriageDatePicker = currentSpouseMarriageDatePicker;
    this.currentSpouseMarriageInfoLayout = currentSpouseMarriageInfoLayout;
    this.currentSpouseMarriagePlaceEditText = currentSpouseMarriagePlaceEditText;
    this.currentSpouseMemberLayout = currentSpouseMemberLayout;
    this.currentSpouseNamesAndDOBLayout = currentSpouseNamesAndDOBLayout;
    this.currentSpouseNoRadioButton = currentSpouseNoRadioButton;
    this.currentSpouseRadioGroup = currentSpouseRadioGroup;
    this.currentSpouseYesRadioButton = currentSpouseYesRadioButton;
    this.emailEditText = emailEditText;
    this.familySectionHeader = familySectionHeader;
    this.fatherDOBDatePicker = fatherDOBDatePicker;
    this.fatherFirstNameEditText = fatherFirstNameEditText;
    this.fatherLastNameEditText = fatherLastNameEditText;
    this.fatherMRNEditText = fatherMRNEditText;
    this.fatherMRNSwitch = fatherMRNSwitch;
    this.fatherMemberNoRadioButton = fatherMemberNoRadioButton;
    this.fatherMemberYesRadioButton = fatherMemberYesRadioButton;
    this.fatherNameAndDOBLayout = fatherNameAndDOBLayout;
    this.fatherRadioGroup = fatherRadioGroup;
    this.firstNameEditText = firstNameEditText;
    this.genderDropdown = genderDropdown;
    this.headOfHouseholdDOBDatePicker = headOfHouseholdDOBDatePicker;
    this.headOfHouseholdFirstNameEditText = headOfHouseholdFirstNameEditText;
    this.headOfHouseholdLastNameEditText = headOfHouseholdLastNameEditText;
    this.headOfHouseholdMRNEditText = headOfHouseholdMRNEditText;
    this.headOfHouseholdNameAndDOBLayout = headOfHouseholdNameAndDOBLayout;
    this.headOfHouseholdNoRadioButton = headOfHouseholdNoRadioButton;
    this.headOfHouseholdRadioGroup = headOfHouseholdRadioGroup;
    this.headOfHouseholdSwitch = headOfHouseholdSwitch;
    this.headOfHouseholdYesRadioButton = headOfHouseholdYesRadioButton;
    this.lastNameEditText = lastNameEditText;
    this.maidenFirstNameEditText = maidenFirstNameEditText;
    this.maidenLastNameEditText = maidenLastNameEditText;
    this.motherDOBDatePicker = motherDOBDatePicker;
    this.motherFirstNameEditText = motherFirstNameEditText;
    this.motherLastNameEditText = motherLastNameEditText;
    this.motherMRNEditText = motherMRNEditText;
    this.motherMRNSwitch = motherMRNSwitch;
    this.motherMaidenNameEditText = motherMaidenNameEditText;
    this.motherMemberNoRadioButton = motherMemberNoRadioButton;
    this.motherMemberYesRadioButton = motherMemberYesRadioButton;
    this.motherRadioGroup = motherRadioGroup;
    this.ordinanceBaptismDatePicker = ordinanceBaptismDatePicker;
    this.ordinanceConfirmationDatePicker = ordinanceConfirmationDatePicker;
    this.ordinanceConfirmationLayout = ordinanceConfirmationLayout;
    this.parentsSectionHeader = parentsSectionHeader;
    this.phoneEditText = phoneEditText;
    this.previousMarriedNoRadioButton = previousMarriedNoRadioButton;
    this.previousMarriedRadioGroup = previousMarriedRadioGroup;
    this.previousMarriedYesRadioButton = previousMarriedYesRadioButton;
    this.previousSpouseCountryDropdown = previousSpouseCountryDropdown;
    this.previousSpouseDOBDatePicker = previousSpouseDOBDatePicker;
    this.previousSpouseFirstNameEditText = previousSpouseFirstNameEditText;
    this.previousSpouseLastNameEditText = previousSpouseLastNameEditText;
    this.previousSpouseMRNEditText = previousSpouseMRNEditText;
    this.previousSpouseMRNSwitch = previousSpouseMRNSwitch;
    this.previousSpouseMarriageDatePicker = previousSpouseMarriageDatePicker;
    this.previousSpouseMarriageInfoLayout = previousSpouseMarriageInfoLayout;
    this.previousSpouseMarriagePlaceEditText = previousSpouseMarriagePlaceEditText;
    this.previousSpouseMemberLayout = previousSpouseMemberLayout;
    this.previousSpouseNamesAndDOBLayout = previousSpouseNamesAndDOBLayout;
    this.previousSpouseNoRadioButton = previousSpouseNoRadioButton;
    this.previousSpouseRadioGroup = previousSpouseRadioGroup;
    this.previousSpouseTerminationDatePicker = previousSpouseTerminationDatePicker;
    this.previousSpouseYesRadioButton = previousSpouseYesRadioButton;
    this.signatureClearButtonTextView = signatureClearButtonTextView;
    // After this last assignment every field is set. The constructor does not hand out this
    // object, so no code can see a partly filled binding; it escapes only when bind returns it.
    this.signatureRecordedItemView = signatureRecordedItemView;
  }

  /**
   * Meets ViewBinding.getRoot with the narrower ScrollView return type, so callers get ScrollView
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent LayoutInflater does not apply the
   * root element's layout_ attributes, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static FragmentConvertDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it to parent only when attachToParent is true, and binds the
   * inflated root. When attachToParent is true, parent must be non-null because addView is called
   * on it. When it is false, parent may be null and only supplies layout params.
   */
  @NonNull
  public static FragmentConvertDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate returns parent instead
    // of the inflated view, and bind would then search and cast the wrong root. Passing parent
    // still lets the inflater build layout params for the root from the parent's type.
    View root = inflater.inflate(R.layout.fragment_convert_data_entry, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root as the inflated view while giving the same
      // attached result. The view goes to the end of parent's children.
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing it still throws, and the caller is left
    // with a parent that contains the layout but no binding.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already contains this layout. It works through every
   * required ID in a fixed order, storing each in id before its lookup, and returns only when all
   * are found. rootView must be a ScrollView, or the final cast throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static FragmentConvertDataEntryBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block replaces a flag. Each failed lookup breaks out of it and skips the return.
    // The block ends with a return, so the code after it runs only after a break.
    missingId: {
      // id is reassigned before every lookup, so at a break it holds the ID whose lookup just
      // returned null. Example: if addressEditText and ageDatePicker are found but
      // baptismPerformerDOBDatePicker is not, id equals R.id.baptismPerformerDOBDatePicker at the
      // break.
      id = R.id.addressEditText;
      // findViewById checks rootView itself and then its descendants, and returns the first view
      // with a matching ID. If the layout repeats an ID, only that first match is bound.
      GVSGEditText addressEditText = rootView.findViewById(id);
      if (addressEditText == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, not in layout order, so when several views
      // are missing the reported one is the alphabetically first. If both emailEditText and
      // phoneEditText are missing, emailEditText is reported because its check runs earlier.
      id = R.id.ageDatePicker;
      DatePicker ageDatePicker = rootView.findViewById(id);
      if (ageDatePicker == null) {
        break missingId;
      }

      id = R.id.baptismPerformerDOBDatePicker;
      DatePicker baptismPerformerDOBDatePicker = rootView.findViewById(id);
      if (baptismPerformerDOBDatePicker == null) {
        break missingId;
      }

      id = R.id.baptismPerformerFirstNameEditText;
      GVSGEditText baptismPerformerFirstNameEditText = rootView.findViewById(id);
      if (baptismPerformerFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.baptismPerformerHaveMRNSwitch;
      // The declared type of the local forces a cast on the found view. A view under this ID that
      // is not a GVSGSwitch throws ClassCastException here, which skips the missing-ID message.
      GVSGSwitch baptismPerformerHaveMRNSwitch = rootView.findViewById(id);
      if (baptismPerformerHaveMRNSwitch == null) {
        break missingId;
      }

      id = R.id.baptismPerformerLastNameEditText;
      GVSGEditText baptismPerformerLastNameEditText = rootView.findViewById(id);
      if (baptismPerformerLastNameEditText == null) {
        break missingId;
      }

      id = R.id.baptismPerformerMRNEditText;
      GVSGEditText baptismPerformerMRNEditText = rootView.findViewById(id);
      if (baptismPerformerMRNEditText == null) {
        break missingId;
      }

      id = R.id.baptismPerformerNameAndDOBLayout;
      // Containers use the same pattern as inputs. A LinearLayout found here is only stored, and
      // each of its children is looked up again by its own ID.
      LinearLayout baptismPerformerNameAndDOBLayout = rootView.findViewById(id);
      if (baptismPerformerNameAndDOBLayout == null) {
        break missingId;
      }

      id = R.id.birthPlaceEditText;
      GVSGEditText birthPlaceEditText = rootView.findViewById(id);
      if (birthPlaceEditText == null) {
        break missingId;
      }

      id = R.id.churchUnitDropdown;
      GVSGDropdown churchUnitDropdown = rootView.findViewById(id);
      if (churchUnitDropdown == null) {
        break missingId;
      }

      id = R.id.confirmationPerformerDOBDatePicker;
      DatePicker confirmationPerformerDOBDatePicker = rootView.findViewById(id);
      if (confirmationPerformerDOBDatePicker == null) {
        break missingId;
      }

      id = R.id.confirmationPerformerFirstNameEditText;
      GVSGEditText confirmationPerformerFirstNameEditText = rootView.findViewById(id);
      if (confirmationPerformerFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.confirmationPerformerHaveMRNSwitch;
      GVSGSwitch confirmationPerformerHaveMRNSwitch = rootView.findViewById(id);
      if (confirmationPerformerHaveMRNSwitch == null) {
        break missingId;
      }

      id = R.id.confirmationPerformerLastNameEditText;
      GVSGEditText confirmationPerformerLastNameEditText = rootView.findViewById(id);
      if (confirmationPerformerLastNameEditText == null) {
        break missingId;
      }

      id = R.id.confirmationPerformerMRNEditText;
      GVSGEditText confirmationPerformerMRNEditText = rootView.findViewById(id);
      if (confirmationPerformerMRNEditText == null) {
        break missingId;
      }

      id = R.id.confirmationPerformerNameAndDOBLayout;
      LinearLayout confirmationPerformerNameAndDOBLayout = rootView.findViewById(id);
      if (confirmationPerformerNameAndDOBLayout == null) {
        break missingId;
      }

      id = R.id.convertDataEntryAddChildButton;
      GVSGAddButton convertDataEntryAddChildButton = rootView.findViewById(id);
      if (convertDataEntryAddChildButton == null) {
        break missingId;
      }

      // This container is required, but bind does not look inside it, so it may have zero children
      // when bind runs.
      id = R.id.convertDataEntryChildrenLayout;
      LinearLayout convertDataEntryChildrenLayout = rootView.findViewById(id);
      if (convertDataEntryChildrenLayout == null) {
        break missingId;
      }

      id = R.id.convertDataEntrySignatureButton;
      GVSGAddButton convertDataEntrySignatureButton = rootView.findViewById(id);
      if (convertDataEntrySignatureButton == null) {
        break missingId;
      }

      id = R.id.countryDropdown;
      GVSGDropdown countryDropdown = rootView.findViewById(id);
      if (countryDropdown == null) {
        break missingId;
      }

      id = R.id.currentMarriedNoRadioButton;
      RadioButton currentMarriedNoRadioButton = rootView.findViewById(id);
      if (currentMarriedNoRadioButton == null) {
        break missingId;
      }

      // Found independently of the Yes and No buttons on either side of it in the lookup order.
      // bind never checks that those buttons are children of this group.
      id = R.id.currentMarriedRadioGroup;
      RadioGroup currentMarriedRadioGroup = rootView.findViewById(id);
      if (currentMarriedRadioGroup == null) {
        break missingId;
      }

      id = R.id.currentMarriedYesRadioButton;
      RadioButton currentMarriedYesRadioButton = rootView.findViewById(id);
      if (currentMarriedYesRadioButton == null) {
        break missingId;
      }

      id = R.id.currentSpouseCountryDropdown;
      GVSGDropdown currentSpouseCountryDropdown = rootView.findViewById(id);
      if (currentSpouseCountryDropdown == null) {
        break missingId;
      }

      id = R.id.currentSpouseDOBDatePicker;
      DatePicker currentSpouseDOBDatePicker = rootView.findViewById(id);
      if (currentSpouseDOBDatePicker == null) {
        break missingId;
      }

      id = R.id.currentSpouseFirstNameEditText;
      GVSGEditText currentSpouseFirstNameEditText = rootView.findViewById(id);
      if (currentSpouseFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.currentSpouseLastNameEditText;
      GVSGEditText currentSpouseLastNameEditText = rootView.findViewById(id);
      if (currentSpouseLastNameEditText == null) {
        break missingId;
      }

      id = R.id.currentSpouseMRNEditText;
      GVSGEditText currentSpouseMRNEditText = rootView.findViewById(id);
      if (currentSpouseMRNEditText == null) {
        break missingId;
      }

      id = R.id.currentSpouseMRNSwitch;
      GVSGSwitch currentSpouseMRNSwitch = rootView.findViewById(id);
      if (currentSpouseMRNSwitch == null) {
        break missingId;
      }

      id = R.id.currentSpouseMarriageDatePicker;
      DatePicker currentSpouseMarriageDatePicker = rootView.findViewById(id);
      if (currentSpouseMarriageDatePicker == null) {
        break missingId;
      }

      id = R.id.currentSpouseMarriageInfoLayout;
      LinearLayout currentSpouseMarriageInfoLayout = rootView.findViewById(id);
      if (currentSpouseMarriageInfoLayout == null) {
        break missingId;
      }

      id = R.id.currentSpouseMarriagePlaceEditText;
      GVSGEditText currentSpouseMarriagePlaceEditText = rootView.findViewById(id);
      if (currentSpouseMarriagePlaceEditText == null) {
        break missingId;
      }

      id = R.id.currentSpouseMemberLayout;
      LinearLayout currentSpouseMemberLayout = rootView.findViewById(id);
      if (currentSpouseMemberLayout == null) {
        break missingId;
      }

      id = R.id.currentSpouseNamesAndDOBLayout;
      LinearLayout currentSpouseNamesAndDOBLayout = rootView.findViewById(id);
      if (currentSpouseNamesAndDOBLayout == null) {
        break missingId;
      }

      id = R.id.currentSpouseNoRadioButton;
      RadioButton currentSpouseNoRadioButton = rootView.findViewById(id);
      if (currentSpouseNoRadioButton == null) {
        break missingId;
      }

      id = R.id.currentSpouseRadioGroup;
      RadioGroup currentSpouseRadioGroup = rootView.findViewById(id);
      if (currentSpouseRadioGroup == null) {
        break missingId;
      }

      id = R.id.currentSpouseYesRadioButton;
      RadioButton currentSpouseYesRadioButton = rootView.findViewById(id);
      if (currentSpouseYesRadioButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      GVSGEditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      // A missing header makes every bind fail here until this lookup and its field are removed
      // together with the view.
      id = R.id.familySectionHeader;
      GVSGSectionHeader familySectionHeader = rootView.findViewById(id);
      if (familySectionHeader == null) {
        break missingId;
      }

      id = R.id.fatherDOBDatePicker;
      DatePicker fatherDOBDatePicker = rootView.findViewById(id);
      if (fatherDOBDatePicker == null) {
        break missingId;
      }

      id = R.id.fatherFirstNameEditText;
      GVSGEditText fatherFirstNameEditText = rootView.findViewById(id);
      if (fatherFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.fatherLastNameEditText;
      GVSGEditText fatherLastNameEditText = rootView.findViewById(id);
      if (fatherLastNameEditText == null) {
        break missingId;
      }

      id = R.id.fatherMRNEditText;
      GVSGEditText fatherMRNEditText = rootView.findViewById(id);
      if (fatherMRNEditText == null) {
        break missingId;
      }

      id = R.id.fatherMRNSwitch;
      GVSGSwitch fatherMRNSwitch = rootView.findViewById(id);
      if (fatherMRNSwitch == null) {
        break missingId;
      }

      id = R.id.fatherMemberNoRadioButton;
      RadioButton fatherMemberNoRadioButton = rootView.findViewById(id);
      if (fatherMemberNoRadioButton == null) {
        break missingId;
      }

      id = R.id.fatherMemberYesRadioButton;
      RadioButton fatherMemberYesRadioButton = rootView.findViewById(id);
      if (fatherMemberYesRadioButton == null) {
        break missingId;
      }

      id = R.id.fatherNameAndDOBLayout;
      LinearLayout fatherNameAndDOBLayout = rootView.findViewById(id);
      if (fatherNameAndDOBLayout == null) {
        break missingId;
      }

      id = R.id.fatherRadioGroup;
      RadioGroup fatherRadioGroup = rootView.findViewById(id);
      if (fatherRadioGroup == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      GVSGEditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.genderDropdown;
      GVSGDropdown genderDropdown = rootView.findViewById(id);
      if (genderDropdown == null) {
        break missingId;
      }

      id = R.id.headOfHouseholdDOBDatePicker;
      DatePicker headOfHouseholdDOBDatePicker = rootView.findViewById(id);
      if (headOfHouseholdDOBDatePicker == null) {
        break missingId;
      }

      id = R.id.headOfHouseholdFirstNameEditText;
      GVSGEditText headOfHouseholdFirstNameEditText = rootView.findViewById(id);
      if (headOfHouseholdFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.headOfHouseholdLastNameEditText;
      GVSGEditText headOfHouseholdLastNameEditText = rootView.findViewById(id);
      if (headOfHouseholdLastNameEditText == null) {
        break missingId;
      }

      id = R.id.headOfHouseholdMRNEditText;
      GVSGEditText headOfHouseholdMRNEditText = rootView.findViewById(id);
      if (headOfHouseholdMRNEditText == null) {
        break missingId;
      }

      id = R.id.headOfHouseholdNameAndDOBLayout;
      LinearLayout headOfHouseholdNameAndDOBLayout = rootView.findViewById(id);
      if (headOfHouseholdNameAndDOBLayout == null) {
        break missingId;
      }

      id = R.id.headOfHouseholdNoRadioButton;
      RadioButton headOfHouseholdNoRadioButton = rootView.findViewById(id);
      if (headOfHouseholdNoRadioButton == null) {
        break missingId;
      }

      id = R.id.headOfHouseholdRadioGroup;
      RadioGroup headOfHouseholdRadioGroup = rootView.findViewById(id);
      if (headOfHouseholdRadioGroup == null) {
        break missingId;
      }

      // Found next to headOfHouseholdRadioGroup. Both are required at bind time even if one has
      // visibility GONE, because the lookup matches IDs only.
      id = R.id.headOfHouseholdSwitch;
      GVSGSwitch headOfHouseholdSwitch = rootView.findViewById(id);
      if (headOfHouseholdSwitch == null) {
        break missingId;
      }

      id = R.id.headOfHouseholdYesRadioButton;
      RadioButton headOfHouseholdYesRadioButton = rootView.findViewById(id);
      if (headOfHouseholdYesRadioButton == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      GVSGEditText lastNameEditText = rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.maidenFirstNameEditText;
      GVSGEditText maidenFirstNameEditText = rootView.findViewById(id);
      if (maidenFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.maidenLastNameEditText;
      GVSGEditText maidenLastNameEditText = rootView.findViewById(id);
      if (maidenLastNameEditText == null) {
        break missingId;
      }

      id = R.id.motherDOBDatePicker;
      DatePicker motherDOBDatePicker = rootView.findViewById(id);
      if (motherDOBDatePicker == null) {
        break missingId;
      }

      id = R.id.motherFirstNameEditText;
      GVSGEditText motherFirstNameEditText = rootView.findViewById(id);
      if (motherFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.motherLastNameEditText;
      GVSGEditText motherLastNameEditText = rootView.findViewById(id);
      if (motherLastNameEditText == null) {
        break missingId;
      }

      id = R.id.motherMRNEditText;
      GVSGEditText motherMRNEditText = rootView.findViewById(id);
      if (motherMRNEditText == null) {
        break missingId;
      }

      id = R.id.motherMRNSwitch;
      GVSGSwitch motherMRNSwitch = rootView.findViewById(id);
      if (motherMRNSwitch == null) {
        break missingId;
      }

      id = R.id.motherMaidenNameEditText;
      GVSGEditText motherMaidenNameEditText = rootView.findViewById(id);
      if (motherMaidenNameEditText == null) {
        break missingId;
      }

      id = R.id.motherMemberNoRadioButton;
      RadioButton motherMemberNoRadioButton = rootView.findViewById(id);
      if (motherMemberNoRadioButton == null) {
        break missingId;
      }

      id = R.id.motherMemberYesRadioButton;
      RadioButton motherMemberYesRadioButton = rootView.findViewById(id);
      if (motherMemberYesRadioButton == null) {
        break missingId;
      }

      id = R.id.motherRadioGroup;
      RadioGroup motherRadioGroup = rootView.findViewById(id);
      if (motherRadioGroup == null) {
        break missingId;
      }

      id = R.id.ordinanceBaptismDatePicker;
      DatePicker ordinanceBaptismDatePicker = rootView.findViewById(id);
      if (ordinanceBaptismDatePicker == null) {
        break missingId;
      }

      id = R.id.ordinanceConfirmationDatePicker;
      DatePicker ordinanceConfirmationDatePicker = rootView.findViewById(id);
      if (ordinanceConfirmationDatePicker == null) {
        break missingId;
      }

      // Comes after both ordinance date pickers in the order, so a missing picker is reported
      // before a missing container even when the picker sits inside that container.
      id = R.id.ordinanceConfirmationLayout;
      LinearLayout ordinanceConfirmationLayout = rootView.findViewById(id);
      if (ordinanceConfirmationLayout == null) {
        break missingId;
      }

      id = R.id.parentsSectionHeader;
      GVSGSectionHeader parentsSectionHeader = rootView.findViewById(id);
      if (parentsSectionHeader == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      GVSGEditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.previousMarriedNoRadioButton;
      RadioButton previousMarriedNoRadioButton = rootView.findViewById(id);
      if (previousMarriedNoRadioButton == null) {
        break missingId;
      }

      id = R.id.previousMarriedRadioGroup;
      RadioGroup previousMarriedRadioGroup = rootView.findViewById(id);
      if (previousMarriedRadioGroup == null) {
        break missingId;
      }

      id = R.id.previousMarriedYesRadioButton;
      RadioButton previousMarriedYesRadioButton = rootView.findViewById(id);
      if (previousMarriedYesRadioButton == null) {
        break missingId;
      }

      id = R.id.previousSpouseCountryDropdown;
      GVSGDropdown previousSpouseCountryDropdown = rootView.findViewById(id);
      if (previousSpouseCountryDropdown == null) {
        break missingId;
      }

      id = R.id.previousSpouseDOBDatePicker;
      DatePicker previousSpouseDOBDatePicker = rootView.findViewById(id);
      if (previousSpouseDOBDatePicker == null) {
        break missingId;
      }

      id = R.id.previousSpouseFirstNameEditText;
      GVSGEditText previousSpouseFirstNameEditText = rootView.findViewById(id);
      if (previousSpouseFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.previousSpouseLastNameEditText;
      GVSGEditText previousSpouseLastNameEditText = rootView.findViewById(id);
      if (previousSpouseLastNameEditText == null) {
        break missingId;
      }

      id = R.id.previousSpouseMRNEditText;
      GVSGEditText previousSpouseMRNEditText = rootView.findViewById(id);
      if (previousSpouseMRNEditText == null) {
        break missingId;
      }

      id = R.id.previousSpouseMRNSwitch;
      GVSGSwitch previousSpouseMRNSwitch = rootView.findViewById(id);
      if (previousSpouseMRNSwitch == null) {
        break missingId;
      }

      id = R.id.previousSpouseMarriageDatePicker;
      DatePicker previousSpouseMarriageDatePicker = rootView.findViewById(id);
      if (previousSpouseMarriageDatePicker == null) {
        break missingId;
      }

      id = R.id.previousSpouseMarriageInfoLayout;
      LinearLayout previousSpouseMarriageInfoLayout = rootView.findViewById(id);
      if (previousSpouseMarriageInfoLayout == null) {
        break missingId;
      }

      id = R.id.previousSpouseMarriagePlaceEditText;
      GVSGEditText previousSpouseMarriagePlaceEditText = rootView.findViewById(id);
      if (previousSpouseMarriagePlaceEditText == null) {
        break missingId;
      }

      id = R.id.previousSpouseMemberLayout;
      LinearLayout previousSpouseMemberLayout = rootView.findViewById(id);
      if (previousSpouseMemberLayout == null) {
        break missingId;
      }

      id = R.id.previousSpouseNamesAndDOBLayout;
      LinearLayout previousSpouseNamesAndDOBLayout = rootView.findViewById(id);
      if (previousSpouseNamesAndDOBLayout == null) {
        break missingId;
      }

      id = R.id.previousSpouseNoRadioButton;
      RadioButton previousSpouseNoRadioButton = rootView.findViewById(id);
      if (previousSpouseNoRadioButton == null) {
        break missingId;
      }

      id = R.id.previousSpouseRadioGroup;
      RadioGroup previousSpouseRadioGroup = rootView.findViewById(id);
      if (previousSpouseRadioGroup == null) {
        break missingId;
      }

      // Sorts between previousSpouseRadioGroup and previousSpouseYesRadioButton, so it is checked
      // just before the Yes button of the previous spouse group.
      id = R.id.previousSpouseTerminationDatePicker;
      DatePicker previousSpouseTerminationDatePicker = rootView.findViewById(id);
      if (previousSpouseTerminationDatePicker == null) {
        break missingId;
      }

      id = R.id.previousSpouseYesRadioButton;
      RadioButton previousSpouseYesRadioButton = rootView.findViewById(id);
      if (previousSpouseYesRadioButton == null) {
        break missingId;
      }

      // Looked up as a TextView, so any TextView subclass in the layout, a Button included, passes
      // this check.
      id = R.id.signatureClearButtonTextView;
      TextView signatureClearButtonTextView = rootView.findViewById(id);
      if (signatureClearButtonTextView == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds every local is non-null and control reaches the return,
      // so no break can happen after this point.
      id = R.id.signatureRecordedItemView;
      GVSGItemView signatureRecordedItemView = rootView.findViewById(id);
      if (signatureRecordedItemView == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all lookups pass, so a different root type
      // throws ClassCastException here instead of the missing-view exception. Arguments go by
      // position, in the same alphabetical order as the constructor parameters.
      return new FragmentConvertDataEntryBinding((ScrollView) rootView, addressEditText,
          ageDatePicker, baptismPerformerDOBDatePicker, baptismPerformerFirstNameEditText,
          baptismPerformerHaveMRNSwitch, baptismPerformerLastNameEditText, baptismPerformerMRNEditText,
          baptismPerformerNameAndDOBLayout, birthPlaceEditText, churchUnitDropdown,
          confirmationPerformerDOBDatePicker, confirmationPerformerFirstNameEditText,
          confirmationPerformerHaveMRNSwitch, confirmationPerformerLastNameEditText,
          confirmationPerformerMRNEditText, confirmationPerformerNameAndDOBLayout,
          convertDataEntryAddChildButton, convertDataEntryChildrenLayout,
          convertDataEntrySignatureButton, countryDropdown, currentMarriedNoRadioButton,
          currentMarriedRadioGroup, currentMarriedYesRadioButton, currentSpouseCountryDropdown,
          currentSpouseDOBDatePicker, currentSpouseFirstNameEditText, currentSpouseLastNameEditText,
          currentSpouseMRNEditText, currentSpouseMRNSwitch, currentSpouseMarriageDatePicker,
          currentSpouseMarriageInfoLayout, currentSpouseMarriagePlaceEditText,
          currentSpouseMemberLayout, currentSpouseNamesAndDOBLayout, currentSpouseNoRadioButton,
          currentSpouseRadioGroup, currentSpouseYesRadioButton, emailEditText, familySectionHeader,
          fatherDOBDatePicker, fatherFirstNameEditText, fatherLastNameEditText, fatherMRNEditText,
          fatherMRNSwitch, fatherMemberNoRadioButton, fatherMemberYesRadioButton,
          fatherNameAndDOBLayout, fatherRadioGroup, firstNameEditText, genderDropdown,
          headOfHouseholdDOBDatePicker, headOfHouseholdFirstNameEditText,
          headOfHouseholdLastNameEditText, headOfHouseholdMRNEditText,
          headOfHouseholdNameAndDOBLayout, headOfHouseholdNoRadioButton,
          headOfHouseholdRadioGroup, headOfHouseholdSwitch, headOfHouseholdYesRadioButton,
          lastNameEditText, maidenFirstNameEditText, maidenLastNameEditText, motherDOBDatePicker,
          motherFirstNameEditText, motherLastNameEditText, motherMRNEditText, motherMRNSwitch,
          motherMaidenNameEditText, motherMemberNoRadioButton, motherMemberYesRadioButton,
          motherRadioGroup, ordinanceBaptismDatePicker, ordinanceConfirmationDatePicker,
          ordinanceConfirmationLayout, parentsSectionHeader, phoneEditText,
          previousMarriedNoRadioButton, previousMarriedRadioGroup, previousMarriedYesRadioButton,
          previousSpouseCountryDropdown, previousSpouseDOBDatePicker,
          previousSpouseFirstNameEditText, previousSpouseLastNameEditText,
          previousSpouseMRNEditText, previousSpouseMRNSwitch, previousSpouseMarriageDatePicker,
          previousSpouseMarriageInfoLayout, previousSpouseMarriagePlaceEditText,
          previousSpouseMemberLayout, previousSpouseNamesAndDOBLayout, previousSpouseNoRadioButton,
          previousSpouseRadioGroup, previousSpouseTerminationDatePicker,
          previousSpouseYesRadioButton, signatureClearButtonTextView, signatureRecordedItemView);
    }
    // Reached only through a break. getResourceName turns the stored int into a name of the form
    // package:type/entry, for example one ending in id/phoneEditText when that lookup failed, so
    // the message shows the readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here instead of returning null, callers never receive a binding with a
    // null field. The message is the fixed prefix followed by the resource name from the previous
    // step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
