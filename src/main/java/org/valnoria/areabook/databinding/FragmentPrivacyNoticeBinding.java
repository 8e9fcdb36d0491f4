/*
 * Wraps the fragment_privacy_notice layout in a holder exposing its action button, two checkboxes,
 * a dropdown, three info headers and two text views; getRoot returns the ScrollView root. inflate
 * creates the tree and passes the root to bind. bind looks up all nine children by id in a fixed
 * order and either builds the holder or throws at the first one it cannot find. The fields are
 * public and final, so each binding reflects one inflated tree and cannot be pointed at another.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGCheckbox;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;

public final class FragmentPrivacyNoticeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button privacyNoticeActionButton;

  @NonNull
  public final GVSGCheckbox privacyNoticeDeliveredInPersonCheckbox;

  @NonNull
  public final GVSGInfoHeader privacyNoticeSendBySocialMediaInfoHeader;

  @NonNull
  public final GVSGInfoHeader privacyNoticeSendByTextInfoHeader;

  @NonNull
  public final GVSGDropdown privacyNoticeSendOptionDropdown;

  @NonNull
  public final GVSGCheckbox privacyNoticeSentToSocialMediaCheckbox;

  @NonNull
  public final TextView privacyNoticeSubtitleTextView;

  @NonNull
  public final TextView privacyNoticeTitleTextView;

  @NonNull
  public final GVSGInfoHeader privacyNoticeWaitingForSystemToSendInfoHeader;

  private FragmentPrivacyNoticeBinding(@NonNull ScrollView rootView,
      @NonNull Button privacyNoticeActionButton,
      @NonNull GVSGCheckbox privacyNoticeDeliveredInPersonCheckbox,
      @NonNull GVSGInfoHeader privacyNoticeSendBySocialMediaInfoHeader,
      @NonNull GVSGInfoHeader privacyNoticeSendByTextInfoHeader,
      @NonNull GVSGDropdown privacyNoticeSendOptionDropdown,
      @NonNull GVSGCheckbox privacyNoticeSentToSocialMediaCheckbox,
      @NonNull TextView privacyNoticeSubtitleTextView, @NonNull TextView privacyNoticeTitleTextView,
      @NonNull GVSGInfoHeader privacyNoticeWaitingForSystemToSendInfoHeader) {
    this.rootView = rootView;
    this.privacyNoticeActionButton = privacyNoticeActionButton;
    this.privacyNoticeDeliveredInPersonCheckbox = privacyNoticeDeliveredInPersonCheckbox;
    this.privacyNoticeSendBySocialMediaInfoHeader = privacyNoticeSendBySocialMediaInfoHeader;
    this.privacyNoticeSendByTextInfoHeader = privacyNoticeSendByTextInfoHeader;
    this.privacyNoticeSendOptionDropdown = privacyNoticeSendOptionDropdown;
    this.privacyNoticeSentToSocialMediaCheckbox = privacyNoticeSentToSocialMediaCheckbox;
    this.privacyNoticeSubtitleTextView = privacyNoticeSubtitleTextView;
    this.privacyNoticeTitleTextView = privacyNoticeTitleTextView;
    this.privacyNoticeWaitingForSystemToSendInfoHeader = privacyNoticeWaitingForSystemToSendInfoHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root gets
    // default layout params instead of ones shaped by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent, and that
    // root is the tree bind needs to search. The manual addView that follows requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_privacy_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and each one overwrites id before searching. Because the block
    // exits on the first null, a layout missing both the dropdown and the title view reports only
    // the dropdown, which is checked first.
    missingId: {
      id = R.id.privacyNoticeActionButton;
      Button privacyNoticeActionButton = rootView.findViewById(id);
      if (privacyNoticeActionButton == null) {
        break missingId;
      }

      id = R.id.privacyNoticeDeliveredInPersonCheckbox;
      GVSGCheckbox privacyNoticeDeliveredInPersonCheckbox = rootView.findViewById(id);
      if (privacyNoticeDeliveredInPersonCheckbox == null) {
        break missingId;
      }

      id = R.id.privacyNoticeSendBySocialMediaInfoHeader;
      GVSGInfoHeader privacyNoticeSendBySocialMediaInfoHeader = rootView.findViewById(id);
      if (privacyNoticeSendBySocialMediaInfoHeader == null) {
        break missingId;
      }

      id = R.id.privacyNoticeSendByTextInfoHeader;
      GVSGInfoHeader privacyNoticeSendByTextInfoHeader = rootView.findViewById(id);
      if (privacyNoticeSendByTextInfoHeader == null) {
        break missingId;
      }

      id = R.id.privacyNoticeSendOptionDropdown;
      GVSGDropdown privacyNoticeSendOptionDropdown = rootView.findViewById(id);
      if (privacyNoticeSendOptionDropdown == null) {
        break missingId;
      }

      id = R.id.privacyNoticeSentToSocialMediaCheckbox;
      GVSGCheckbox privacyNoticeSentToSocialMediaCheckbox = rootView.findViewById(id);
      if (privacyNoticeSentToSocialMediaCheckbox == null) {
        break missingId;
      }

      id = R.id.privacyNoticeSubtitleTextView;
      TextView privacyNoticeSubtitleTextView = rootView.findViewById(id);
      if (privacyNoticeSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.privacyNoticeTitleTextView;
      TextView privacyNoticeTitleTextView = rootView.findViewById(id);
      if (privacyNoticeTitleTextView == null) {
        break missingId;
      }

      // This is the last required child; passing this check means all nine lookups returned a
      // view.
      id = R.id.privacyNoticeWaitingForSystemToSendInfoHeader;
      GVSGInfoHeader privacyNoticeWaitingForSystemToSendInfoHeader = rootView.findViewById(id);
      if (privacyNoticeWaitingForSystemToSendInfoHeader == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ScrollView; otherwise this throws
      // ClassCastException instead of the missing-view message.
      return new FragmentPrivacyNoticeBinding((ScrollView) rootView, privacyNoticeActionButton,
          privacyNoticeDeliveredInPersonCheckbox, privacyNoticeSendBySocialMediaInfoHeader,
          privacyNoticeSendByTextInfoHeader, privacyNoticeSendOptionDropdown,
          privacyNoticeSentToSocialMediaCheckbox, privacyNoticeSubtitleTextView,
          privacyNoticeTitleTextView, privacyNoticeWaitingForSystemToSendInfoHeader);
    }
    // Reachable only by a break. The resource name of the id that was not found, in
    // package:type/entry form, is appended to the message, and the NullPointerException signals
    // that a required reference would have been null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
