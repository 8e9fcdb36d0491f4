/*
 * Binds the required views of the fragment_signature layout, among them a SignaturePad, two
 * Buttons and a GVSGDropdown, to non-null fields under a LinearLayout root. The inflate overloads
 * create the tree and hand its root to bind. bind looks up each id in alphabetical order and calls
 * the private constructor only when none is missing; otherwise it throws a NullPointerException
 * naming the first missing id.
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

import com.github.gcacace.signaturepad.views.SignaturePad;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;

public final class FragmentSignatureBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, unlike the ScrollView roots of the other two bindings, so
   * bind casts to LinearLayout and fails with ClassCastException on any other root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout disclaimerLayout;

  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final GVSGDropdown languageDropdown;

  @NonNull
  public final Button noButton;

  /**
   * Declared as TextView, so the view with this id may be a TextView or any subclass; a Button
   * would also pass, since Button extends TextView. The save field below follows the same rule.
   */
  @NonNull
  public final TextView signatureClearButtonTextView;

  @NonNull
  public final LinearLayout signatureLayout;

  /**
   * SignaturePad is a library view class; the view with this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView signatureSaveButtonTextView;

  @NonNull
  public final Button yesButton;

  /**
   * Private, and called only by bind with arguments in the same positional order. Several
   * arguments share a type (three TextViews, two Buttons, two LinearLayouts besides the root), so
   * swapping two of them compiles but assigns views to the wrong fields.
   */
  private FragmentSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disclaimerLayout, @NonNull TextView disclaimerTextView,
      @NonNull GVSGDropdown languageDropdown, @NonNull Button noButton,
      @NonNull TextView signatureClearButtonTextView, @NonNull LinearLayout signatureLayout,
      @NonNull SignaturePad signaturePad, @NonNull TextView signatureSaveButtonTextView,
      @NonNull Button yesButton) {
    this.rootView = rootView;
    this.disclaimerLayout = disclaimerLayout;
    this.disclaimerTextView = disclaimerTextView;
    this.languageDropdown = languageDropdown;
    this.noButton = noButton;
    this.signatureClearButtonTextView = signatureClearButtonTextView;
    this.signatureLayout = signatureLayout;
    this.signaturePad = signaturePad;
    this.signatureSaveButtonTextView = signatureSaveButtonTextView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so the view the inflater
    // returns is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.disclaimerLayout;
      LinearLayout disclaimerLayout = rootView.findViewById(id);
      if (disclaimerLayout == null) {
        break missingId;
      }

      id = R.id.disclaimerTextView;
      TextView disclaimerTextView = rootView.findViewById(id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.languageDropdown;
      GVSGDropdown languageDropdown = rootView.findViewById(id);
      if (languageDropdown == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.signatureClearButtonTextView;
      TextView signatureClearButtonTextView = rootView.findViewById(id);
      if (signatureClearButtonTextView == null) {
        break missingId;
      }

      id = R.id.signatureLayout;
      LinearLayout signatureLayout = rootView.findViewById(id);
      if (signatureLayout == null) {
        break missingId;
      }

      // Reached only when the six ids before it were found, so a missing signaturePad is reported
      // only if all of those are present.
      id = R.id.signaturePad;
      SignaturePad signaturePad = rootView.findViewById(id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.signatureSaveButtonTextView;
      TextView signatureSaveButtonTextView = rootView.findViewById(id);
      if (signatureSaveButtonTextView == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a missing id is reported before a wrong
      // root class would be.
      return new FragmentSignatureBinding((LinearLayout) rootView, disclaimerLayout,
          disclaimerTextView, languageDropdown, noButton, signatureClearButtonTextView,
          signatureLayout, signaturePad, signatureSaveButtonTextView, yesButton);
    }
    // Produces a name in the form package:id/entry; for example, the message ends in
    // ":id/yesButton" when the yes button is the only missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
