/*
 * Gives typed access to the inspiration-sending screen under one scrolling root. It holds a
 * language dropdown, email, text and other buttons, contact-info and no-contact-info containers,
 * and a website image with its container. The inflate overloads produce the tree and delegate to
 * bind. bind checks the eight required ids in a fixed order and either returns a complete binding
 * or throws, naming the first missing id.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;

/**
 * A view binding (view ref wrapper class) for the layout "fragment_send_inspiration.xml".
 */
public final class FragmentSendInspirationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout sendInspirationContactInfoLayout;

  @NonNull
  public final Button sendInspirationEmailButton;

  @NonNull
  public final GVSGDropdown sendInspirationLanguageDropdown;

  @NonNull
  public final LinearLayout sendInspirationNoContactInfoLayout;

  @NonNull
  public final Button sendInspirationOtherButton;

  @NonNull
  public final Button sendInspirationTextButton;

  @NonNull
  public final LinearLayout sendInspirationWebsiteImageLayout;

  @NonNull
  public final ImageView sendInspirationWebsiteImageView;

  /**
   * Only bind calls this, after every argument has been checked for null, so each public field is
   * non-null for the life of the instance.
   */
  private FragmentSendInspirationBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout sendInspirationContactInfoLayout,
      @NonNull Button sendInspirationEmailButton,
      @NonNull GVSGDropdown sendInspirationLanguageDropdown,
      @NonNull LinearLayout sendInspirationNoContactInfoLayout,
      @NonNull Button sendInspirationOtherButton, @NonNull Button sendInspirationTextButton,
      @NonNull LinearLayout sendInspirationWebsiteImageLayout,
      @NonNull ImageView sendInspirationWebsiteImageView) {
    this.rootView = rootView;
    this.sendInspirationContactInfoLayout = sendInspirationContactInfoLayout;
    this.sendInspirationEmailButton = sendInspirationEmailButton;
    this.sendInspirationLanguageDropdown = sendInspirationLanguageDropdown;
    this.sendInspirationNoContactInfoLayout = sendInspirationNoContactInfoLayout;
    this.sendInspirationOtherButton = sendInspirationOtherButton;
    this.sendInspirationTextButton = sendInspirationTextButton;
    this.sendInspirationWebsiteImageLayout = sendInspirationWebsiteImageLayout;
    this.sendInspirationWebsiteImageView = sendInspirationWebsiteImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false, so the
    // returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater never attaches. The explicit
    // addView below does the attaching, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendInspirationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: record the id, search the tree, break on null.
    // Leaving the block this way is the only path to the exception.
    missingId: {
      // Lookups run from the contact-info layout down to the website image view. If both the email
      // button and the dropdown were missing, only the email button's id would be reported,
      // because it is checked first.
      id = R.id.sendInspirationContactInfoLayout;
      LinearLayout sendInspirationContactInfoLayout = rootView.findViewById(id);
      if (sendInspirationContactInfoLayout == null) {
        break missingId;
      }

      id = R.id.sendInspirationEmailButton;
      Button sendInspirationEmailButton = rootView.findViewById(id);
      if (sendInspirationEmailButton == null) {
        break missingId;
      }

      id = R.id.sendInspirationLanguageDropdown;
      GVSGDropdown sendInspirationLanguageDropdown = rootView.findViewById(id);
      if (sendInspirationLanguageDropdown == null) {
        break missingId;
      }

      id = R.id.sendInspirationNoContactInfoLayout;
      LinearLayout sendInspirationNoContactInfoLayout = rootView.findViewById(id);
      if (sendInspirationNoContactInfoLayout == null) {
        break missingId;
      }

      id = R.id.sendInspirationOtherButton;
      Button sendInspirationOtherButton = rootView.findViewById(id);
      if (sendInspirationOtherButton == null) {
        break missingId;
      }

      id = R.id.sendInspirationTextButton;
      Button sendInspirationTextButton = rootView.findViewById(id);
      if (sendInspirationTextButton == null) {
        break missingId;
      }

      id = R.id.sendInspirationWebsiteImageLayout;
      LinearLayout sendInspirationWebsiteImageLayout = rootView.findViewById(id);
      if (sendInspirationWebsiteImageLayout == null) {
        break missingId;
      }

      id = R.id.sendInspirationWebsiteImageView;
      ImageView sendInspirationWebsiteImageView = rootView.findViewById(id);
      if (sendInspirationWebsiteImageView == null) {
        break missingId;
      }

      // The root is cast to ScrollView without a check, so binding a tree rooted in any other view
      // type throws ClassCastException here even when all eight children exist.
      return new FragmentSendInspirationBinding((ScrollView) rootView,
          sendInspirationContactInfoLayout, sendInspirationEmailButton,
          sendInspirationLanguageDropdown, sendInspirationNoContactInfoLayout,
          sendInspirationOtherButton, sendInspirationTextButton,
          sendInspirationWebsiteImageLayout, sendInspirationWebsiteImageView);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry, and that
    // exception then replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
