/*
 * Binds the view_nurture_message layout to typed fields for its root and five child views. The
 * inflate overloads build the tree and pass its root to bind, and bind can also be called on a
 * tree that already exists. Because bind throws at the first required child it cannot find, every
 * binding it returns holds non-null references, and these never change since each field is final.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ViewNurtureMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nurtureContactInfoLayout;

  @NonNull
  public final TextView nurtureMessageContentTextView;

  @NonNull
  public final Button nurtureMessageOtherButton;

  @NonNull
  public final TextView nurtureMessageTitleTextView;

  @NonNull
  public final LinearLayout nurtureNoContactInfoLayout;

  private ViewNurtureMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nurtureContactInfoLayout,
      @NonNull TextView nurtureMessageContentTextView, @NonNull Button nurtureMessageOtherButton,
      @NonNull TextView nurtureMessageTitleTextView,
      @NonNull LinearLayout nurtureNoContactInfoLayout) {
    this.rootView = rootView;
    this.nurtureContactInfoLayout = nurtureContactInfoLayout;
    this.nurtureMessageContentTextView = nurtureMessageContentTextView;
    this.nurtureMessageOtherButton = nurtureMessageOtherButton;
    this.nurtureMessageTitleTextView = nurtureMessageTitleTextView;
    this.nurtureNoContactInfoLayout = nurtureNoContactInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNurtureMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNurtureMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets LayoutInflater create layout params suited to the
    // parent's type without attaching the view. Attaching, when asked for, happens explicitly
    // right after.
    View root = inflater.inflate(R.layout.view_nurture_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNurtureMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so after a break it names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.nurtureContactInfoLayout;
      LinearLayout nurtureContactInfoLayout = rootView.findViewById(id);
      if (nurtureContactInfoLayout == null) {
        break missingId;
      }

      id = R.id.nurtureMessageContentTextView;
      TextView nurtureMessageContentTextView = rootView.findViewById(id);
      if (nurtureMessageContentTextView == null) {
        break missingId;
      }

      id = R.id.nurtureMessageOtherButton;
      Button nurtureMessageOtherButton = rootView.findViewById(id);
      if (nurtureMessageOtherButton == null) {
        break missingId;
      }

      id = R.id.nurtureMessageTitleTextView;
      TextView nurtureMessageTitleTextView = rootView.findViewById(id);
      if (nurtureMessageTitleTextView == null) {
        break missingId;
      }

      id = R.id.nurtureNoContactInfoLayout;
      LinearLayout nurtureNoContactInfoLayout = rootView.findViewById(id);
      if (nurtureNoContactInfoLayout == null) {
        break missingId;
      }

      return new ViewNurtureMessageBinding((LinearLayout) rootView, nurtureContactInfoLayout,
          nurtureMessageContentTextView, nurtureMessageOtherButton, nurtureMessageTitleTextView,
          nurtureNoContactInfoLayout);
    }
    // For example, if only nurtureMessageTitleTextView is absent, the first three lookups succeed
    // and id is left as that view's id. getResourceName then turns it into a
    // package:id/nurtureMessageTitleTextView string that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
