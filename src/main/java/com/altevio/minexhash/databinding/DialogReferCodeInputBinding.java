/*
 * Exposes the views of the refer code input dialog: a cancel button, a terms CheckBox, a sign-up
 * confirm button, a TextInputEditText and a terms TextView under a RelativeLayout root. inflate
 * builds R.layout.dialog_refer_code_input and bind resolves the five children by id in field
 * order. bind returns a binding only when all five are present; otherwise it throws
 * NullPointerException naming the first missing id. The binding holds references only, so reading
 * the entered text or the checkbox state is up to the caller.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

public final class DialogReferCodeInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnCancel;

  @NonNull
  public final CheckBox checkTerm;

  @NonNull
  public final NeumorphButton confirmSignup;

  /**
   * Bound from the id et_referCode, which mixes snake and camel case, so the field name is not a
   * direct match for the id.
   */
  @NonNull
  public final TextInputEditText etReferCode;

  @NonNull
  public final TextView termsAndCond;

  private DialogReferCodeInputBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphFloatingActionButton btnCancel, @NonNull CheckBox checkTerm,
      @NonNull NeumorphButton confirmSignup, @NonNull TextInputEditText etReferCode,
      @NonNull TextView termsAndCond) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.checkTerm = checkTerm;
    this.confirmSignup = confirmSignup;
    this.etReferCode = etReferCode;
    this.termsAndCond = termsAndCond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only at this step.
    View root = inflater.inflate(R.layout.dialog_refer_code_input, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attachment, so a failed lookup leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogReferCodeInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if btn_cancel is found but check_term is not, id stays R.id.check_term and the
    // three later lookups never run.
    missingId: {
      id = R.id.btn_cancel;
      NeumorphFloatingActionButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.check_term;
      CheckBox checkTerm = ViewBindings.findChildViewById(rootView, id);
      if (checkTerm == null) {
        break missingId;
      }

      id = R.id.confirm_signup;
      NeumorphButton confirmSignup = ViewBindings.findChildViewById(rootView, id);
      if (confirmSignup == null) {
        break missingId;
      }

      id = R.id.et_referCode;
      TextInputEditText etReferCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferCode == null) {
        break missingId;
      }

      id = R.id.terms_and_cond;
      TextView termsAndCond = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCond == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new DialogReferCodeInputBinding((RelativeLayout) rootView, btnCancel, checkTerm,
          confirmSignup, etReferCode, termsAndCond);
    }
    // Only reachable by a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
