/*
 * Binds the referral screen's layout to typed references for its LinearLayoutCompat root and five
 * child views, so callers reach them without their own lookups. Both inflate overloads create the
 * layout and pass it to bind, which finds every child or throws; bind also accepts a view inflated
 * elsewhere. All references are final, so an instance keeps the views it was built from.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;

public final class ActivityReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnBack;

  @NonNull
  public final ImageView btnRefCopyToClipboard;

  @NonNull
  public final NeumorphCardView btnReferralHistory;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvReferralCode;

  private ActivityReferralBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NeumorphFloatingActionButton btnBack, @NonNull ImageView btnRefCopyToClipboard,
      @NonNull NeumorphCardView btnReferralHistory,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvReferralCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRefCopyToClipboard = btnRefCopyToClipboard;
    this.btnReferralHistory = btnReferralHistory;
    this.lottieAnimationView = lottieAnimationView;
    this.tvReferralCode = tvReferralCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without parent-derived layout params; they are
    // assigned when the caller later adds the root, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by addView below, so the parent only supplies layout
    // params and the view is never added twice.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is reassigned just before each lookup, so a break leaves it holding exactly the ID that
    // came back null; lookups run in field order, so a layout lacking both btn_back and
    // tv_referralCode reports btn_back.
    missingId: {
      id = R.id.btn_back;
      NeumorphFloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ref_copy_toClipboard;
      ImageView btnRefCopyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (btnRefCopyToClipboard == null) {
        break missingId;
      }

      id = R.id.btn_referral_history;
      NeumorphCardView btnReferralHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralHistory == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_referralCode;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityReferralBinding((LinearLayoutCompat) rootView, btnBack,
          btnRefCopyToClipboard, btnReferralHistory, lottieAnimationView, tvReferralCode);
    }
    // getResourceName turns the int ID into its readable package:id/entry form, so the message
    // names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
