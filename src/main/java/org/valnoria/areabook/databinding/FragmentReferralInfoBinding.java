/*
 * Inflates the referral info layout and looks up twenty-one views in it, handing them out as final
 * fields together with the root FrameLayout. Callers go through one of the two static inflate
 * methods or call bind on a view that was already inflated; both paths end in bind. Bind runs
 * every lookup in a fixed order and calls the private constructor only after all twenty-one views
 * are found. The first lookup that comes back null stops binding with a NullPointerException
 * naming that ID, so an instance never holds a missing view.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.TrainingBanner;
import org.valnoria.areabook.view.people.person.contactinfo.PersonReadOnlyContactInfo;

public final class FragmentReferralInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Bind casts the view it receives to FrameLayout,
   * so the layout's top element must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup in bind that was checked
   * for null. That is why the fields can be marked NonNull and read without further checks.
   */
  @NonNull
  public final GVSGInfoHeader noSenderInfoHeader;

  @NonNull
  public final LinearLayout referralInfoContactCallLayout;

  @NonNull
  public final LinearLayout referralInfoContactDriveLayout;

  @NonNull
  public final LinearLayout referralInfoContactEmailLayout;

  @NonNull
  public final LinearLayout referralInfoContactEventLayout;

  @NonNull
  public final PersonReadOnlyContactInfo referralInfoContactInfo;

  @NonNull
  public final LinearLayout referralInfoContactTextLayout;

  @NonNull
  public final ImageView referralInfoContactWithinImageView;

  @NonNull
  public final LinearLayout referralInfoContactWithinLayout;

  @NonNull
  public final TextView referralInfoContactWithinTextView;

  @NonNull
  public final Button referralInfoDownloadSenderInfoButton;

  @NonNull
  public final LinearLayout referralInfoExtraReferralsLayout;

  @NonNull
  public final TextView referralInfoLastRefreshedTextView;

  @NonNull
  public final ProgressBar referralInfoLoadingProgressbar;

  @NonNull
  public final TextView referralInfoOfferDetailsTextView;

  @NonNull
  public final TextView referralInfoPersonNameTextView;

  @NonNull
  public final LinearLayout referralInfoReferralNotesLayout;

  @NonNull
  public final LinearLayout referralInfoReferringMemberLayout;

  @NonNull
  public final LinearLayout referralInfoSenderInfoLayout;

  @NonNull
  public final LinearLayout referralInfoSentByLayout;

  @NonNull
  public final TrainingBanner referralInfoTrainingBanner;

  /**
   * Private, so instances come only from bind after every view has been checked. The arguments
   * follow the same order as the fields and are stored unchanged.
   */
  private FragmentReferralInfoBinding(@NonNull FrameLayout rootView,
      @NonNull GVSGInfoHeader noSenderInfoHeader,
      @NonNull LinearLayout referralInfoContactCallLayout,
      @NonNull LinearLayout referralInfoContactDriveLayout,
      @NonNull LinearLayout referralInfoContactEmailLayout,
      @NonNull LinearLayout referralInfoContactEventLayout,
      @NonNull PersonReadOnlyContactInfo referralInfoContactInfo,
      @NonNull LinearLayout referralInfoContactTextLayout,
      @NonNull ImageView referralInfoContactWithinImageView,
      @NonNull LinearLayout referralInfoContactWithinLayout,
      @NonNull TextView referralInfoContactWithinTextView,
      @NonNull Button referralInfoDownloadSenderInfoButton,
      @NonNull LinearLayout referralInfoExtraReferralsLayout,
      @NonNull TextView referralInfoLastRefreshedTextView,
      @NonNull ProgressBar referralInfoLoadingProgressbar,
      @NonNull TextView referralInfoOfferDetailsTextView,
      @NonNull TextView referralInfoPersonNameTextView,
      @NonNull LinearLayout referralInfoReferralNotesLayout,
      @NonNull LinearLayout referralInfoReferringMemberLayout,
      @NonNull LinearLayout referralInfoSenderInfoLayout,
      @NonNull LinearLayout referralInfoSentByLayout,
      @NonNull TrainingBanner referralInfoTrainingBanner) {
    this.rootView = rootView;
    this.noSenderInfoHeader = noSenderInfoHeader;
    this.referralInfoContactCallLayout = referralInfoContactCallLayout;
    this.referralInfoContactDriveLayout = referralInfoContactDriveLayout;
    this.referralInfoContactEmailLayout = referralInfoContactEmailLayout;
    this.referralInfoContactEventLayout = referralInfoContactEventLayout;
    this.referralInfoContactInfo = referralInfoContactInfo;
    this.referralInfoContactTextLayout = referralInfoContactTextLayout;
    this.referralInfoContactWithinImageView = referralInfoContactWithinImageView;
    this.referralInfoContactWithinLayout = referralInfoContactWithinLayout;
    this.referralInfoContactWithinTextView = referralInfoContactWithinTextView;
    this.referralInfoDownloadSenderInfoButton = referralInfoDownloadSenderInfoButton;
    this.referralInfoExtraReferralsLayout = referralInfoExtraReferralsLayout;
    this.referralInfoLastRefreshedTextView = referralInfoLastRefreshedTextView;
    this.referralInfoLoadingProgressbar = referralInfoLoadingProgressbar;
    this.referralInfoOfferDetailsTextView = referralInfoOfferDetailsTextView;
    this.referralInfoPersonNameTextView = referralInfoPersonNameTextView;
    this.referralInfoReferralNotesLayout = referralInfoReferralNotesLayout;
    this.referralInfoReferringMemberLayout = referralInfoReferringMemberLayout;
    this.referralInfoSenderInfoLayout = referralInfoSenderInfoLayout;
    this.referralInfoSentByLayout = referralInfoSentByLayout;
    this.referralInfoTrainingBanner = referralInfoTrainingBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout
    // parameters and the view is left unattached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout parameters are built for that
    // container. Attaching is always left off here and done by hand below. With attachToRoot true,
    // inflate would return the parent instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_referral_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView by ID. findViewById searches rootView and all of
   * its descendants, so the views may sit at any depth. rootView may come from inflate or from a
   * layout inflated elsewhere, as long as it holds all twenty-one IDs.
   */
  @NonNull
  public static FragmentReferralInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id always holds the ID of the lookup in progress, so when a check breaks out, the code after
    // the block knows which view was missing. Lookups run in field order and stop at the first
    // null, so only the first missing ID is reported even if several are absent.
    missingId: {
      id = R.id.noSenderInfoHeader;
      GVSGInfoHeader noSenderInfoHeader = rootView.findViewById(id);
      if (noSenderInfoHeader == null) {
        break missingId;
      }

      id = R.id.referralInfoContactCallLayout;
      LinearLayout referralInfoContactCallLayout = rootView.findViewById(id);
      if (referralInfoContactCallLayout == null) {
        break missingId;
      }

      id = R.id.referralInfoContactDriveLayout;
      LinearLayout referralInfoContactDriveLayout = rootView.findViewById(id);
      if (referralInfoContactDriveLayout == null) {
        break missingId;
      }

      id = R.id.referralInfoContactEmailLayout;
      LinearLayout referralInfoContactEmailLayout = rootView.findViewById(id);
      if (referralInfoContactEmailLayout == null) {
        break missingId;
      }

      id = R.id.referralInfoContactEventLayout;
      LinearLayout referralInfoContactEventLayout = rootView.findViewById(id);
      if (referralInfoContactEventLayout == null) {
        break missingId;
      }

      // findViewById infers its return type from the assignment. If a view with this ID exists but
      // is not a PersonReadOnlyContactInfo, the implied cast throws ClassCastException instead of
      // taking the missing-ID path.
      id = R.id.referralInfoContactInfo;
      PersonReadOnlyContactInfo referralInfoContactInfo = rootView.findViewById(id);
      if (referralInfoContactInfo == null) {
        break missingId;
      }

      id = R.id.referralInfoContactTextLayout;
      LinearLayout referralInfoContactTextLayout = rootView.findViewById(id);
      if (referralInfoContactTextLayout == null) {
        break missingId;
      }

      id = R.id.referralInfoContactWithinImageView;
      ImageView referralInfoContactWithinImageView = rootView.findViewById(id);
      if (referralInfoContactWithinImageView == null) {
        break missingId;
      }

      id = R.id.referralInfoContactWithinLayout;
      LinearLayout referralInfoContactWithinLayout = rootView.findViewById(id);
      if (referralInfoContactWithinLayout == null) {
        break missingId;
      }

      id = R.id.referralInfoContactWithinTextView;
      TextView referralInfoContactWithinTextView = rootView.findViewById(id);
      if (referralInfoContactWithinTextView == null) {
        break missingId;
      }

      id = R.id.referralInfoDownloadSenderInfoButton;
      Button referralInfoDownloadSenderInfoButton = rootView.findViewById(id);
      if (referralInfoDownloadSenderInfoButton == null) {
        break missingId;
      }

      id = R.id.referralInfoExtraReferralsLayout;
      LinearLayout referralInfoExtraReferralsLayout = rootView.findViewById(id);
      if (referralInfoExtraReferralsLayout == null) {
        break missingId;
      }

      id = R.id.referralInfoLastRefreshedTextView;
      TextView referralInfoLastRefreshedTextView = rootView.findViewById(id);
      if (referralInfoLastRefreshedTextView == null) {
        break missingId;
      }

      id = R.id.referralInfoLoadingProgressbar;
      ProgressBar referralInfoLoadingProgressbar = rootView.findViewById(id);
      if (referralInfoLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.referralInfoOfferDetailsTextView;
      TextView referralInfoOfferDetailsTextView = rootView.findViewById(id);
      if (referralInfoOfferDetailsTextView == null) {
        break missingId;
      }

      id = R.id.referralInfoPersonNameTextView;
      TextView referralInfoPersonNameTextView = rootView.findViewById(id);
      if (referralInfoPersonNameTextView == null) {
        break missingId;
      }

      id = R.id.referralInfoReferralNotesLayout;
      LinearLayout referralInfoReferralNotesLayout = rootView.findViewById(id);
      if (referralInfoReferralNotesLayout == null) {
        break missingId;
      }

      id = R.id.referralInfoReferringMemberLayout;
      LinearLayout referralInfoReferringMemberLayout = rootView.findViewById(id);
      if (referralInfoReferringMemberLayout == null) {
        break missingId;
      }

      id = R.id.referralInfoSenderInfoLayout;
      LinearLayout referralInfoSenderInfoLayout = rootView.findViewById(id);
      if (referralInfoSenderInfoLayout == null) {
        break missingId;
      }

      id = R.id.referralInfoSentByLayout;
      LinearLayout referralInfoSentByLayout = rootView.findViewById(id);
      if (referralInfoSentByLayout == null) {
        break missingId;
      }

      id = R.id.referralInfoTrainingBanner;
      TrainingBanner referralInfoTrainingBanner = rootView.findViewById(id);
      if (referralInfoTrainingBanner == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded. The arguments must stay in
      // constructor order, because adjacent parameters share types such as LinearLayout; a swap
      // would still compile but bind the wrong view to a field.
      return new FragmentReferralInfoBinding((FrameLayout) rootView, noSenderInfoHeader,
          referralInfoContactCallLayout, referralInfoContactDriveLayout,
          referralInfoContactEmailLayout, referralInfoContactEventLayout,
          referralInfoContactInfo, referralInfoContactTextLayout,
          referralInfoContactWithinImageView, referralInfoContactWithinLayout,
          referralInfoContactWithinTextView, referralInfoDownloadSenderInfoButton,
          referralInfoExtraReferralsLayout, referralInfoLastRefreshedTextView,
          referralInfoLoadingProgressbar, referralInfoOfferDetailsTextView,
          referralInfoPersonNameTextView, referralInfoReferralNotesLayout,
          referralInfoReferringMemberLayout, referralInfoSenderInfoLayout, referralInfoSentByLayout,
          referralInfoTrainingBanner);
    }
    // Worked example: if the layout lacks referralInfoContactEventLayout, the first four lookups
    // succeed and id is left at R.id.referralInfoContactEventLayout. getResourceName then turns
    // that ID into a name of the form package:id/referralInfoContactEventLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means the caller never gets a binding with holes
    // in it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
