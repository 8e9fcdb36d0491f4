/*
 * Binds the view_nurture_type_messages layout to typed final fields for a container layout, an
 * image view and a title text view found in its tree. Either inflate overload creates the tree and
 * then calls bind. bind looks up the three children by id in a fixed order and returns a binding
 * only if all of them exist.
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

public final class ViewNurtureTypeMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nurtureMessagesLinearLayout;

  @NonNull
  public final ImageView nurtureTypeMessagesImageView;

  @NonNull
  public final TextView nurtureTypeMessagesTitleTextView;

  private ViewNurtureTypeMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nurtureMessagesLinearLayout,
      @NonNull ImageView nurtureTypeMessagesImageView,
      @NonNull TextView nurtureTypeMessagesTitleTextView) {
    this.rootView = rootView;
    this.nurtureMessagesLinearLayout = nurtureMessagesLinearLayout;
    this.nurtureTypeMessagesImageView = nurtureTypeMessagesImageView;
    this.nurtureTypeMessagesTitleTextView = nurtureTypeMessagesTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNurtureTypeMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNurtureTypeMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created detached, even when attachToParent is true. addView below adds
    // it, so both cases share one inflate path.
    View root = inflater.inflate(R.layout.view_nurture_type_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNurtureTypeMessagesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // construction entirely.
    missingId: {
      id = R.id.nurtureMessagesLinearLayout;
      LinearLayout nurtureMessagesLinearLayout = rootView.findViewById(id);
      if (nurtureMessagesLinearLayout == null) {
        break missingId;
      }

      id = R.id.nurtureTypeMessagesImageView;
      ImageView nurtureTypeMessagesImageView = rootView.findViewById(id);
      if (nurtureTypeMessagesImageView == null) {
        break missingId;
      }

      id = R.id.nurtureTypeMessagesTitleTextView;
      TextView nurtureTypeMessagesTitleTextView = rootView.findViewById(id);
      if (nurtureTypeMessagesTitleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast requires the tree's root
      // to be a LinearLayout.
      return new ViewNurtureTypeMessagesBinding((LinearLayout) rootView,
          nurtureMessagesLinearLayout, nurtureTypeMessagesImageView, nurtureTypeMessagesTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no catch. The message ends with the
    // missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
