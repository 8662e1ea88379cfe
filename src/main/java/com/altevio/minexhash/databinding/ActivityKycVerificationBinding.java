/*
 * Binds the KYC verification screen's layout, a RelativeLayout root holding a cancel image, a
 * fragment container and a top layout. inflate builds a detached tree, optionally adds it to a
 * parent, and calls bind. bind resolves the children in order, takes main straight from the root,
 * and throws a NullPointerException for the first id not found.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevio.minexhash.R;

public final class ActivityKycVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The root view itself, so main and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayoutCompat topLayout;

  private ActivityKycVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCancel, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout main, @NonNull LinearLayoutCompat topLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.fragmentContainer = fragmentContainer;
    this.main = main;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_kyc_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search covers the root's descendants. The checks run btn_cancel, fragment_container,
    // then top_layout, and the first null stops the search.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Taken from the root by cast, with no search. A non-RelativeLayout root throws a
      // ClassCastException before top_layout is ever looked up.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.top_layout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityKycVerificationBinding((RelativeLayout) rootView, btnCancel,
          fragmentContainer, main, topLayout);
    }
    // id still holds the id of the lookup that returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
