/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its fourteen InfoBanner
 * children as final public fields. An instance can be obtained only through inflate or bind. Both
 * inflate overloads lead into bind, which looks up every banner by id, fails on the first one it
 * cannot find, and otherwise hands all of them to the private constructor. Once built, the binding
 * holds fixed references and does no further lookups, so callers reach each banner directly
 * instead of searching the view tree again.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.InfoBanner;

public final class ViewTeachingRecordInfobannersBinding implements ViewBinding {
  /**
   * The view that bind received, kept so getRoot can return it; every banner below was found under
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This banner field and the ones after it are assigned once in the constructor and are non-null,
   * because bind returns a binding only after every lookup has succeeded.
   */
  @NonNull
  public final InfoBanner archivedRecordInfoBanner;

  @NonNull
  public final InfoBanner convertDataEntryNotSubmittedInfoBanner;

  @NonNull
  public final InfoBanner convertDataEntryPendingInfoBanner;

  @NonNull
  public final InfoBanner convertDataEntryRejectedInfoBanner;

  @NonNull
  public final InfoBanner mergeInfoBanner;

  @NonNull
  public final InfoBanner noConfirmationDateInfoBanner;

  @NonNull
  public final InfoBanner notTeachingInfoBanner;

  @NonNull
  public final InfoBanner nurtureBanner;

  @NonNull
  public final InfoBanner pendingPrivacyNoticeInfoBanner;

  @NonNull
  public final InfoBanner recordWillBeDeletedInfoBanner;

  @NonNull
  public final InfoBanner scheduledBaptismInfoBanner;

  @NonNull
  public final InfoBanner sendPrivacyNoticeInfoBanner;

  @NonNull
  public final InfoBanner setCountryInfoBanner;

  @NonNull
  public final InfoBanner unContactedReferralInfoBanner;

  /**
   * Private, so every instance comes from bind and every argument has already passed its null
   * check; the arguments arrive in the same order bind looked them up.
   */
  private ViewTeachingRecordInfobannersBinding(@NonNull LinearLayout rootView,
      @NonNull InfoBanner archivedRecordInfoBanner,
      @NonNull InfoBanner convertDataEntryNotSubmittedInfoBanner,
      @NonNull InfoBanner convertDataEntryPendingInfoBanner,
      @NonNull InfoBanner convertDataEntryRejectedInfoBanner, @NonNull InfoBanner mergeInfoBanner,
      @NonNull InfoBanner noConfirmationDateInfoBanner,
      @NonNull InfoBanner notTeachingInfoBanner, @NonNull InfoBanner nurtureBanner,
      @NonNull InfoBanner pendingPrivacyNoticeInfoBanner,
      @NonNull InfoBanner recordWillBeDeletedInfoBanner,
      @NonNull InfoBanner scheduledBaptismInfoBanner,
      @NonNull InfoBanner sendPrivacyNoticeInfoBanner, @NonNull InfoBanner setCountryInfoBanner,
      @NonNull InfoBanner unContactedReferralInfoBanner) {
    this.rootView = rootView;
    this.archivedRecordInfoBanner = archivedRecordInfoBanner;
    this.convertDataEntryNotSubmittedInfoBanner = convertDataEntryNotSubmittedInfoBanner;
    this.convertDataEntryPendingInfoBanner = convertDataEntryPendingInfoBanner;
    this.convertDataEntryRejectedInfoBanner = convertDataEntryRejectedInfoBanner;
    this.mergeInfoBanner = mergeInfoBanner;
    this.noConfirmationDateInfoBanner = noConfirmationDateInfoBanner;
    this.notTeachingInfoBanner = notTeachingInfoBanner;
    this.nurtureBanner = nurtureBanner;
    this.pendingPrivacyNoticeInfoBanner = pendingPrivacyNoticeInfoBanner;
    this.recordWillBeDeletedInfoBanner = recordWillBeDeletedInfoBanner;
    this.scheduledBaptismInfoBanner = scheduledBaptismInfoBanner;
    this.sendPrivacyNoticeInfoBanner = sendPrivacyNoticeInfoBanner;
    this.setCountryInfoBanner = setCountryInfoBanner;
    this.unContactedReferralInfoBanner = unContactedReferralInfoBanner;
  }

  /**
   * Returns the stored root typed as LinearLayout rather than View, so callers need no cast to use
   * it as a layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived LayoutParams
   * and the caller must place the returned root itself.
   */
  @NonNull
  public static ViewTeachingRecordInfobannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeachingRecordInfobannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that match it, but attaching is
    // always false here. Passing true would make the inflater return the parent instead of the
    // inflated root, so attaching is done by the explicit addView below, and bind still receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.view_teaching_record_infobanners, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeachingRecordInfobannersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below and skip the
    // constructor; only the success path returns from inside it. Lookups run in a fixed order, so
    // when several banners are missing only the first one in that order is reported.
    missingId: {
      id = R.id.archivedRecordInfoBanner;
      // findViewById searches rootView and its descendants, and the assignment to InfoBanner
      // inserts a cast. A view with this id but another type therefore throws ClassCastException
      // instead of reaching the missing-view path.
      InfoBanner archivedRecordInfoBanner = rootView.findViewById(id);
      if (archivedRecordInfoBanner == null) {
        break missingId;
      }

      id = R.id.convertDataEntryNotSubmittedInfoBanner;
      InfoBanner convertDataEntryNotSubmittedInfoBanner = rootView.findViewById(id);
      if (convertDataEntryNotSubmittedInfoBanner == null) {
        break missingId;
      }

      id = R.id.convertDataEntryPendingInfoBanner;
      InfoBanner convertDataEntryPendingInfoBanner = rootView.findViewById(id);
      if (convertDataEntryPendingInfoBanner == null) {
        break missingId;
      }

      id = R.id.convertDataEntryRejectedInfoBanner;
      InfoBanner convertDataEntryRejectedInfoBanner = rootView.findViewById(id);
      if (convertDataEntryRejectedInfoBanner == null) {
        break missingId;
      }

      id = R.id.mergeInfoBanner;
      InfoBanner mergeInfoBanner = rootView.findViewById(id);
      if (mergeInfoBanner == null) {
        break missingId;
      }

      id = R.id.noConfirmationDateInfoBanner;
      InfoBanner noConfirmationDateInfoBanner = rootView.findViewById(id);
      if (noConfirmationDateInfoBanner == null) {
        break missingId;
      }

      id = R.id.notTeachingInfoBanner;
      InfoBanner notTeachingInfoBanner = rootView.findViewById(id);
      if (notTeachingInfoBanner == null) {
        break missingId;
      }

      id = R.id.nurtureBanner;
      InfoBanner nurtureBanner = rootView.findViewById(id);
      if (nurtureBanner == null) {
        break missingId;
      }

      id = R.id.pendingPrivacyNoticeInfoBanner;
      InfoBanner pendingPrivacyNoticeInfoBanner = rootView.findViewById(id);
      if (pendingPrivacyNoticeInfoBanner == null) {
        break missingId;
      }

      id = R.id.recordWillBeDeletedInfoBanner;
      InfoBanner recordWillBeDeletedInfoBanner = rootView.findViewById(id);
      if (recordWillBeDeletedInfoBanner == null) {
        break missingId;
      }

      id = R.id.scheduledBaptismInfoBanner;
      InfoBanner scheduledBaptismInfoBanner = rootView.findViewById(id);
      if (scheduledBaptismInfoBanner == null) {
        break missingId;
      }

      id = R.id.sendPrivacyNoticeInfoBanner;
      InfoBanner sendPrivacyNoticeInfoBanner = rootView.findViewById(id);
      if (sendPrivacyNoticeInfoBanner == null) {
        break missingId;
      }

      id = R.id.setCountryInfoBanner;
      InfoBanner setCountryInfoBanner = rootView.findViewById(id);
      if (setCountryInfoBanner == null) {
        break missingId;
      }

      id = R.id.unContactedReferralInfoBanner;
      InfoBanner unContactedReferralInfoBanner = rootView.findViewById(id);
      if (unContactedReferralInfoBanner == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type, and it is
      // reached only after all fourteen banners were found.
      return new ViewTeachingRecordInfobannersBinding((LinearLayout) rootView,
          archivedRecordInfoBanner, convertDataEntryNotSubmittedInfoBanner,
          convertDataEntryPendingInfoBanner, convertDataEntryRejectedInfoBanner, mergeInfoBanner,
          noConfirmationDateInfoBanner, notTeachingInfoBanner, nurtureBanner,
          pendingPrivacyNoticeInfoBanner, recordWillBeDeletedInfoBanner, scheduledBaptismInfoBanner,
          sendPrivacyNoticeInfoBanner, setCountryInfoBanner, unContactedReferralInfoBanner);
    }
    // id still holds the failed lookup. For example, if the first four banners are found and
    // mergeInfoBanner is not, id is R.id.mergeInfoBanner and the message ends with the resource
    // name in package:id/mergeInfoBanner form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
