/*
 * Collects the views of the send screen into one object with final fields. These are its sections,
 * the following and referral or reassignment radio groups, the area and missionary items, the
 * country dropdown, the note field, the people chips, the area switch and a nested address
 * binding. Both inflate overloads build the tree from the layout resource and hand it to bind,
 * which resolves each required id in turn and throws on the first one that is absent. getRoot
 * returns the same ScrollView that is also exposed as sendRootView.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.EditablePersonChipList;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;
import org.valnoria.areabook.view.custom.component.GVSGEditLabelValueItem;
import org.valnoria.areabook.view.custom.component.GVSGEditText;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGSwitch;

/**
 * A view binding (view ref wrapper class) for the layout "fragment_send.xml".
 */
public final class FragmentSendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout WhoSection;

  @NonNull
  public final LinearLayout focusableLayout;

  @NonNull
  public final GVSGInfoHeader followInfoHeader;

  @NonNull
  public final RadioButton followNoButton;

  @NonNull
  public final RadioButton followYesButton;

  @NonNull
  public final LinearLayout infoSection;

  @NonNull
  public final GVSGInfoHeader reassignInfoHeader;

  @NonNull
  public final RadioButton reassignRadioButton;

  @NonNull
  public final GVSGInfoHeader referInfoHeader;

  @NonNull
  public final RadioButton referRadioButton;

  /**
   * Holds the result of LayoutSendAddressBinding.bind applied to the view found under
   * R.id.sendAddress, not that view itself.
   */
  @NonNull
  public final LayoutSendAddressBinding sendAddress;

  @NonNull
  public final GVSGEditLabelValueItem sendAreaItem;

  @NonNull
  public final ProgressBar sendAreaProgressBar;

  @NonNull
  public final GVSGDropdown sendCountryDropdown;

  @NonNull
  public final LinearLayout sendFollowingLayout;

  @NonNull
  public final RadioGroup sendFollowingRadioGroup;

  @NonNull
  public final GVSGInfoHeader sendLocationAreasRequireOnlineInfoHeader;

  @NonNull
  public final GVSGEditLabelValueItem sendMissionaryItem;

  @NonNull
  public final GVSGEditText sendNoteEditText;

  @NonNull
  public final EditablePersonChipList sendPeopleChipList;

  @NonNull
  public final RadioGroup sendReferralReassignRadioGroup;

  /**
   * bind fills this by casting the root itself rather than by a findViewById lookup, so it is
   * always the same object as rootView.
   */
  @NonNull
  public final ScrollView sendRootView;

  @NonNull
  public final GVSGSwitch sendToAreaSwitch;

  @NonNull
  public final LinearLayout whereSection;

  /**
   * Private, so instances come only from bind. The arguments follow the field order and are stored
   * unchanged, and bind has already excluded nulls.
   */
  private FragmentSendBinding(@NonNull ScrollView rootView, @NonNull LinearLayout WhoSection,
      @NonNull LinearLayout focusableLayout, @NonNull GVSGInfoHeader followInfoHeader,
      @NonNull RadioButton followNoButton, @NonNull RadioButton followYesButton,
      @NonNull LinearLayout infoSection, @NonNull GVSGInfoHeader reassignInfoHeader,
      @NonNull RadioButton reassignRadioButton, @NonNull GVSGInfoHeader referInfoHeader,
      @NonNull RadioButton referRadioButton, @NonNull LayoutSendAddressBinding sendAddress,
      @NonNull GVSGEditLabelValueItem sendAreaItem, @NonNull ProgressBar sendAreaProgressBar,
      @NonNull GVSGDropdown sendCountryDropdown, @NonNull LinearLayout sendFollowingLayout,
      @NonNull RadioGroup sendFollowingRadioGroup,
      @NonNull GVSGInfoHeader sendLocationAreasRequireOnlineInfoHeader,
      @NonNull GVSGEditLabelValueItem sendMissionaryItem, @NonNull GVSGEditText sendNoteEditText,
      @NonNull EditablePersonChipList sendPeopleChipList,
      @NonNull RadioGroup sendReferralReassignRadioGroup, @NonNull ScrollView sendRootView,
      @NonNull GVSGSwitch sendToAreaSwitch, @NonNull LinearLayout whereSection) {
    this.rootView = rootView;
    this.WhoSection = WhoSection;
    this.focusableLayout = focusableLayout;
    this.followInfoHeader = followInfoHeader;
    this.followNoButton = followNoButton;
    this.followYesButton = followYesButton;
    this.infoSection = infoSection;
    this.reassignInfoHeader = reassignInfoHeader;
    this.reassignRadioButton = reassignRadioButton;
    this.referInfoHeader = referInfoHeader;
    this.referRadioButton = referRadioButton;
    this.sendAddress = sendAddress;
    this.sendAreaItem = sendAreaItem;
    this.sendAreaProgressBar = sendAreaProgressBar;
    this.sendCountryDropdown = sendCountryDropdown;
    this.sendFollowingLayout = sendFollowingLayout;
    this.sendFollowingRadioGroup = sendFollowingRadioGroup;
    this.sendLocationAreasRequireOnlineInfoHeader = sendLocationAreasRequireOnlineInfoHeader;
    this.sendMissionaryItem = sendMissionaryItem;
    this.sendNoteEditText = sendNoteEditText;
    this.sendPeopleChipList = sendPeopleChipList;
    this.sendReferralReassignRadioGroup = sendReferralReassignRadioGroup;
    this.sendRootView = sendRootView;
    this.sendToAreaSwitch = sendToAreaSwitch;
    this.whereSection = whereSection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded. The inflater uses parent only to generate layout params
    // for the root, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_send, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendBinding bind(@NonNull View rootView) {
    int id;
    // Each successful lookup falls through to the next. Any null breaks out of this labeled block
    // to the throw below, skipping all later lookups and the constructor.
    missingId: {
      // id is reassigned before every lookup, so when the block is left early it holds the id of
      // the first missing view in this order, which is what the exception reports.
      id = R.id.WhoSection;
      LinearLayout WhoSection = rootView.findViewById(id);
      if (WhoSection == null) {
        break missingId;
      }

      id = R.id.focusableLayout;
      LinearLayout focusableLayout = rootView.findViewById(id);
      if (focusableLayout == null) {
        break missingId;
      }

      id = R.id.followInfoHeader;
      GVSGInfoHeader followInfoHeader = rootView.findViewById(id);
      if (followInfoHeader == null) {
        break missingId;
      }

      id = R.id.followNoButton;
      RadioButton followNoButton = rootView.findViewById(id);
      if (followNoButton == null) {
        break missingId;
      }

      id = R.id.followYesButton;
      RadioButton followYesButton = rootView.findViewById(id);
      if (followYesButton == null) {
        break missingId;
      }

      id = R.id.infoSection;
      LinearLayout infoSection = rootView.findViewById(id);
      if (infoSection == null) {
        break missingId;
      }

      id = R.id.reassignInfoHeader;
      GVSGInfoHeader reassignInfoHeader = rootView.findViewById(id);
      if (reassignInfoHeader == null) {
        break missingId;
      }

      id = R.id.reassignRadioButton;
      RadioButton reassignRadioButton = rootView.findViewById(id);
      if (reassignRadioButton == null) {
        break missingId;
      }

      id = R.id.referInfoHeader;
      GVSGInfoHeader referInfoHeader = rootView.findViewById(id);
      if (referInfoHeader == null) {
        break missingId;
      }

      id = R.id.referRadioButton;
      RadioButton referRadioButton = rootView.findViewById(id);
      if (referRadioButton == null) {
        break missingId;
      }

      // Looked up as a plain View because its content is bound separately on the next line; only
      // its presence is checked here.
      id = R.id.sendAddress;
      View sendAddress = rootView.findViewById(id);
      if (sendAddress == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it raises escapes bind directly and
      // the later views are never checked.
      LayoutSendAddressBinding binding_sendAddress = LayoutSendAddressBinding.bind(sendAddress);

      id = R.id.sendAreaItem;
      GVSGEditLabelValueItem sendAreaItem = rootView.findViewById(id);
      if (sendAreaItem == null) {
        break missingId;
      }

      id = R.id.sendAreaProgressBar;
      ProgressBar sendAreaProgressBar = rootView.findViewById(id);
      if (sendAreaProgressBar == null) {
        break missingId;
      }

      id = R.id.sendCountryDropdown;
      GVSGDropdown sendCountryDropdown = rootView.findViewById(id);
      if (sendCountryDropdown == null) {
        break missingId;
      }

      id = R.id.sendFollowingLayout;
      LinearLayout sendFollowingLayout = rootView.findViewById(id);
      if (sendFollowingLayout == null) {
        break missingId;
      }

      id = R.id.sendFollowingRadioGroup;
      RadioGroup sendFollowingRadioGroup = rootView.findViewById(id);
      if (sendFollowingRadioGroup == null) {
        break missingId;
      }

      id = R.id.sendLocationAreasRequireOnlineInfoHeader;
      GVSGInfoHeader sendLocationAreasRequireOnlineInfoHeader = rootView.findViewById(id);
      if (sendLocationAreasRequireOnlineInfoHeader == null) {
        break missingId;
      }

      id = R.id.sendMissionaryItem;
      GVSGEditLabelValueItem sendMissionaryItem = rootView.findViewById(id);
      if (sendMissionaryItem == null) {
        break missingId;
      }

      id = R.id.sendNoteEditText;
      GVSGEditText sendNoteEditText = rootView.findViewById(id);
      if (sendNoteEditText == null) {
        break missingId;
      }

      id = R.id.sendPeopleChipList;
      EditablePersonChipList sendPeopleChipList = rootView.findViewById(id);
      if (sendPeopleChipList == null) {
        break missingId;
      }

      id = R.id.sendReferralReassignRadioGroup;
      RadioGroup sendReferralReassignRadioGroup = rootView.findViewById(id);
      if (sendReferralReassignRadioGroup == null) {
        break missingId;
      }

      // No lookup or null check is needed for the root. This cast fails with ClassCastException if
      // bind is given a tree whose root is not a ScrollView, as does the cast at the constructor
      // call.
      ScrollView sendRootView = (ScrollView) rootView;

      id = R.id.sendToAreaSwitch;
      GVSGSwitch sendToAreaSwitch = rootView.findViewById(id);
      if (sendToAreaSwitch == null) {
        break missingId;
      }

      id = R.id.whereSection;
      LinearLayout whereSection = rootView.findViewById(id);
      if (whereSection == null) {
        break missingId;
      }

      // Reached only when all 23 findViewById lookups returned non-null. The root is passed twice,
      // once as rootView and once as sendRootView.
      return new FragmentSendBinding((ScrollView) rootView, WhoSection, focusableLayout,
          followInfoHeader, followNoButton, followYesButton, infoSection, reassignInfoHeader,
          reassignRadioButton, referInfoHeader, referRadioButton, binding_sendAddress, sendAreaItem,
          sendAreaProgressBar, sendCountryDropdown, sendFollowingLayout, sendFollowingRadioGroup,
          sendLocationAreasRequireOnlineInfoHeader, sendMissionaryItem, sendNoteEditText,
          sendPeopleChipList, sendReferralReassignRadioGroup, sendRootView, sendToAreaSwitch,
          whereSection);
    }
    // Turns the numeric id into its resource name. For example, a missing followInfoHeader yields
    // a name ending in :id/followInfoHeader, so the message points at the layout entry rather than
    // at an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
