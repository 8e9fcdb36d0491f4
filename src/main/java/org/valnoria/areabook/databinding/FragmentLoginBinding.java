/*
 * Holds typed references to the views of the fragment_login layout, so callers read them as fields
 * instead of looking them up each time. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds ten child views by id and passes them, with the ScrollView root, to the
 * private constructor. A binding exists only when every view was found; otherwise bind throws a
 * NullPointerException that names the first id it could not find. Every field is final, so a
 * binding stays tied to the one tree it was built from.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEditText;
import org.valnoria.areabook.view.custom.component.GVSGError;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGWhiteButton;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout focusableLayout;

  @NonNull
  public final TextView legalNoticeTextView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final GVSGError loginError;

  @NonNull
  public final GVSGEditText loginPasswordEditText;

  @NonNull
  public final GVSGWhiteButton loginReportProblem;

  @NonNull
  public final GVSGWhiteButton loginSignOut;

  @NonNull
  public final GVSGInfoHeader loginSubtitle;

  @NonNull
  public final GVSGEditText loginUsernameEditText;

  @NonNull
  public final GVSGWhiteButton selectLaneButton;

  /**
   * Private, so bind is the only way to create a binding. The constructor only copies references
   * and checks nothing, which is why bind must have proved every view non-null before calling it.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull LinearLayout focusableLayout,
      @NonNull TextView legalNoticeTextView, @NonNull Button loginButton,
      @NonNull GVSGError loginError, @NonNull GVSGEditText loginPasswordEditText,
      @NonNull GVSGWhiteButton loginReportProblem, @NonNull GVSGWhiteButton loginSignOut,
      @NonNull GVSGInfoHeader loginSubtitle, @NonNull GVSGEditText loginUsernameEditText,
      @NonNull GVSGWhiteButton selectLaneButton) {
    this.rootView = rootView;
    this.focusableLayout = focusableLayout;
    this.legalNoticeTextView = legalNoticeTextView;
    this.loginButton = loginButton;
    this.loginError = loginError;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginReportProblem = loginReportProblem;
    this.loginSignOut = loginSignOut;
    this.loginSubtitle = loginSubtitle;
    this.loginUsernameEditText = loginUsernameEditText;
    this.selectLaneButton = selectLaneButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call, the object that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout size attributes stay unresolved until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive LayoutParams from it, but attachToRoot is
    // always false. With true, inflate would return the parent instead of the new root, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // callers that ask to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the error below names its id.
    int id;
    missingId: {
      id = R.id.focusableLayout;
      LinearLayout focusableLayout = (LinearLayout) rootView.findViewById(id);
      if (focusableLayout == null) {
        break missingId;
      }

      id = R.id.legalNoticeTextView;
      TextView legalNoticeTextView = (TextView) rootView.findViewById(id);
      if (legalNoticeTextView == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = (Button) rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginError;
      GVSGError loginError = (GVSGError) rootView.findViewById(id);
      if (loginError == null) {
        break missingId;
      }

      id = R.id.loginPasswordEditText;
      GVSGEditText loginPasswordEditText = (GVSGEditText) rootView.findViewById(id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.loginReportProblem;
      GVSGWhiteButton loginReportProblem = (GVSGWhiteButton) rootView.findViewById(id);
      if (loginReportProblem == null) {
        break missingId;
      }

      id = R.id.loginSignOut;
      GVSGWhiteButton loginSignOut = (GVSGWhiteButton) rootView.findViewById(id);
      if (loginSignOut == null) {
        break missingId;
      }

      id = R.id.loginSubtitle;
      GVSGInfoHeader loginSubtitle = (GVSGInfoHeader) rootView.findViewById(id);
      if (loginSubtitle == null) {
        break missingId;
      }

      id = R.id.loginUsernameEditText;
      GVSGEditText loginUsernameEditText = (GVSGEditText) rootView.findViewById(id);
      if (loginUsernameEditText == null) {
        break missingId;
      }

      id = R.id.selectLaneButton;
      GVSGWhiteButton selectLaneButton = (GVSGWhiteButton) rootView.findViewById(id);
      if (selectLaneButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view. The cast requires the layout's root to
      // be a ScrollView; any other root class throws ClassCastException here.
      return new FragmentLoginBinding((ScrollView) rootView, focusableLayout, legalNoticeTextView,
          loginButton, loginError, loginPasswordEditText, loginReportProblem, loginSignOut,
          loginSubtitle, loginUsernameEditText, selectLaneButton);
    }
    // Example message: "Missing required view with ID: org.valnoria.areabook:id/loginButton", in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order. If both focusableLayout and loginButton were missing, only
    // focusableLayout would be named, because the first break ends the search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
