/*
 * Inflates or wraps the fragment_kyc_welcome layout and holds its RelativeLayout root plus three
 * required child views. Both inflate overloads end in bind, which looks for bottom_layout,
 * btn_start_kyc and tv_kyc_consent in that order. If one is absent, bind throws a
 * NullPointerException naming the first one it could not find.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevio.minexhash.R;

public final class FragmentKycWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final Button btnStartKyc;

  @NonNull
  public final TextView tvKycConsent;

  private FragmentKycWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull Button btnStartKyc,
      @NonNull TextView tvKycConsent) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnStartKyc = btnStartKyc;
    this.tvKycConsent = tvKycConsent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only when attachToParent is true;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_kyc_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // FragmentUploadDocsBinding looks up the same three R.id constants, so each of the two
      // layouts must define its own views under these IDs.
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_start_kyc;
      // The view with this ID must be a Button or a subclass; any other type fails the assignment
      // with ClassCastException.
      Button btnStartKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnStartKyc == null) {
        break missingId;
      }

      id = R.id.tv_kyc_consent;
      TextView tvKycConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvKycConsent == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the cast runs only after all three lookups succeed.
      return new FragmentKycWelcomeBinding((RelativeLayout) rootView, bottomLayout, btnStartKyc,
          tvKycConsent);
    }
    // Names the first missing ID, for example com.altevio.minexhash:id/btn_start_kyc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
