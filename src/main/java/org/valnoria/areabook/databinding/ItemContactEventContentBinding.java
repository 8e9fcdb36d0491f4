/*
 * Gives typed access to the four child views of the item_contact_event_content layout: two
 * ImageViews, a nested LinearLayout and a TextView. inflate creates the layout and hands the root
 * to bind. bind resolves the children one by one and stops at the first missing ID. Unlike
 * bindings whose root is also a named field, the root here is kept only as rootView and returned
 * by getRoot.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ItemContactEventContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactEventActionableIconImageView;

  @NonNull
  public final LinearLayout contactEventContentLinkLayout;

  @NonNull
  public final TextView contactEventContentNameTextView;

  @NonNull
  public final ImageView contactEventLinkIconImageView;

  private ItemContactEventContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactEventActionableIconImageView,
      @NonNull LinearLayout contactEventContentLinkLayout,
      @NonNull TextView contactEventContentNameTextView,
      @NonNull ImageView contactEventLinkIconImageView) {
    this.rootView = rootView;
    this.contactEventActionableIconImageView = contactEventActionableIconImageView;
    this.contactEventContentLinkLayout = contactEventContentLinkLayout;
    this.contactEventContentNameTextView = contactEventContentNameTextView;
    this.contactEventLinkIconImageView = contactEventLinkIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactEventContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactEventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to produce layout params. Attaching is left to the explicit
    // addView step so the same path serves both choices.
    View root = inflater.inflate(R.layout.item_contact_event_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactEventContentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value survives a break
    // and can be reported. The four checks run in field order.
    int id;
    missingId: {
      id = R.id.contactEventActionableIconImageView;
      ImageView contactEventActionableIconImageView = rootView.findViewById(id);
      if (contactEventActionableIconImageView == null) {
        break missingId;
      }

      id = R.id.contactEventContentLinkLayout;
      LinearLayout contactEventContentLinkLayout = rootView.findViewById(id);
      if (contactEventContentLinkLayout == null) {
        break missingId;
      }

      id = R.id.contactEventContentNameTextView;
      TextView contactEventContentNameTextView = rootView.findViewById(id);
      if (contactEventContentNameTextView == null) {
        break missingId;
      }

      id = R.id.contactEventLinkIconImageView;
      ImageView contactEventLinkIconImageView = rootView.findViewById(id);
      if (contactEventLinkIconImageView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four children are found. A layout with a
      // different root type therefore passes every ID check and then fails with
      // ClassCastException.
      return new ItemContactEventContentBinding((LinearLayout) rootView,
          contactEventActionableIconImageView, contactEventContentLinkLayout,
          contactEventContentNameTextView, contactEventLinkIconImageView);
    }
    // Reached only through a break. For example, if only contactEventLinkIconImageView is absent,
    // the first three lookups succeed and id names that fourth view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
