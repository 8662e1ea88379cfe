/*
 * Inflates or wraps fragment_upload_docs and holds its RelativeLayout root and ten required views.
 * These are a LinearLayoutCompat, a Button, two MaterialButtons, two ProgressBars, an
 * AutoCompleteTextView and three TextViews. Both inflate overloads end in bind, which checks the
 * ten IDs in a fixed order. bind returns a binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.altevio.minexhash.R;

public final class FragmentUploadDocsBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  /**
   * Typed Button while the two upload fields are MaterialButton, so the layout's btn_upload_back
   * and btn_upload_front views must be MaterialButton or a subclass, or their lookups throw
   * ClassCastException.
   */
  @NonNull
  public final Button btnStartKyc;

  @NonNull
  public final MaterialButton btnUploadBack;

  @NonNull
  public final MaterialButton btnUploadFront;

  /**
   * progress and progress1 are separate IDs, and both are required; a layout with only one of them
   * fails bind.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final AutoCompleteTextView selectIdType;

  @NonNull
  public final TextView tvBackPartName;

  @NonNull
  public final TextView tvFrontPartName;

  @NonNull
  public final TextView tvKycConsent;

  /**
   * Private, so instances come only from bind after every one of the ten views has passed its null
   * check.
   */
  private FragmentUploadDocsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull Button btnStartKyc,
      @NonNull MaterialButton btnUploadBack, @NonNull MaterialButton btnUploadFront,
      @NonNull ProgressBar progress, @NonNull ProgressBar progress1,
      @NonNull AutoCompleteTextView selectIdType, @NonNull TextView tvBackPartName,
      @NonNull TextView tvFrontPartName, @NonNull TextView tvKycConsent) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnStartKyc = btnStartKyc;
    this.btnUploadBack = btnUploadBack;
    this.btnUploadFront = btnUploadFront;
    this.progress = progress;
    this.progress1 = progress1;
    this.selectIdType = selectIdType;
    this.tvBackPartName = tvBackPartName;
    this.tvFrontPartName = tvFrontPartName;
    this.tvKycConsent = tvKycConsent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; parent only supplies layout params, and
    // attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.fragment_upload_docs, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUploadDocsBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the throw after this block, with id still set to the failing ID,
    // while success returns from inside.
    missingId: {
      // These first IDs, along with tv_kyc_consent, are the same R.id constants that
      // FragmentKycWelcomeBinding looks up, so both layouts must define them.
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_start_kyc;
      Button btnStartKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnStartKyc == null) {
        break missingId;
      }

      id = R.id.btn_upload_back;
      MaterialButton btnUploadBack = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadBack == null) {
        break missingId;
      }

      id = R.id.btn_upload_front;
      MaterialButton btnUploadFront = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadFront == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.select_id_type;
      // The view under select_id_type must be an AutoCompleteTextView or a subclass; a plain
      // TextView there throws ClassCastException rather than the missing-view error.
      AutoCompleteTextView selectIdType = ViewBindings.findChildViewById(rootView, id);
      if (selectIdType == null) {
        break missingId;
      }

      id = R.id.tv_backPart_name;
      TextView tvBackPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackPartName == null) {
        break missingId;
      }

      id = R.id.tv_frontPart_name;
      TextView tvFrontPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontPartName == null) {
        break missingId;
      }

      id = R.id.tv_kyc_consent;
      TextView tvKycConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvKycConsent == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all ten lookups succeed.
      return new FragmentUploadDocsBinding((RelativeLayout) rootView, bottomLayout, btnStartKyc,
          btnUploadBack, btnUploadFront, progress, progress1, selectIdType, tvBackPartName,
          tvFrontPartName, tvKycConsent);
    }
    // For example, a missing select_id_type gives "Missing required view with ID:
    // com.altevio.minexhash:id/select_id_type".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing ID in lookup order; for example, with bottom_layout
    // and progress1 both missing, only bottom_layout is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
