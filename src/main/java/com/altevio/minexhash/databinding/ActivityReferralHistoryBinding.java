/*
 * Binds the referral history screen's layout to typed references for its RelativeLayout root and
 * eleven child views, among them a RecyclerView, three ShimmerFrameLayouts and a
 * LottieAnimationView. Either inflate overload creates the layout from activity_referral_history
 * and passes it to bind, which must find every child or throws; bind also accepts a view inflated
 * elsewhere. Once an instance exists, every field is non-null and final, so callers can use any of
 * them without checking.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphFloatingActionButton;

public final class ActivityReferralHistoryBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnBack;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerTotalCommission;

  @NonNull
  public final ShimmerFrameLayout shimmerTotalReferral;

  @NonNull
  public final ShimmerFrameLayout shimmerTotalValidReferral;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvTotalReferral;

  @NonNull
  public final TextView tvValidReferral;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityReferralHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphFloatingActionButton btnBack, @NonNull LinearLayoutCompat header,
      @NonNull LottieAnimationView loadingAnim, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerTotalCommission,
      @NonNull ShimmerFrameLayout shimmerTotalReferral,
      @NonNull ShimmerFrameLayout shimmerTotalValidReferral, @NonNull TextView title,
      @NonNull TextView tvCommission, @NonNull TextView tvTotalReferral,
      @NonNull TextView tvValidReferral) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.header = header;
    this.loadingAnim = loadingAnim;
    this.recyclerView = recyclerView;
    this.shimmerTotalCommission = shimmerTotalCommission;
    this.shimmerTotalReferral = shimmerTotalReferral;
    this.shimmerTotalValidReferral = shimmerTotalValidReferral;
    this.title = title;
    this.tvCommission = tvCommission;
    this.tvTotalReferral = tvTotalReferral;
    this.tvValidReferral = tvValidReferral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets no layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left false; addView below
    // attaches it when asked, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_referral_history, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id first, so after a break id names the view that was absent; the eleven
    // lookups run in field order and stop at the first miss, e.g. a layout lacking both
    // recycler_view and title reports recycler_view and never searches further.
    missingId: {
      id = R.id.btn_back;
      NeumorphFloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading_anim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_total_commission;
      ShimmerFrameLayout shimmerTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTotalCommission == null) {
        break missingId;
      }

      id = R.id.shimmer_total_referral;
      ShimmerFrameLayout shimmerTotalReferral = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTotalReferral == null) {
        break missingId;
      }

      id = R.id.shimmer_total_valid_referral;
      ShimmerFrameLayout shimmerTotalValidReferral = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTotalValidReferral == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_total_referral;
      TextView tvTotalReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReferral == null) {
        break missingId;
      }

      id = R.id.tv_valid_referral;
      TextView tvValidReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvValidReferral == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityReferralHistoryBinding((RelativeLayout) rootView, btnBack, header,
          loadingAnim, recyclerView, shimmerTotalCommission, shimmerTotalReferral,
          shimmerTotalValidReferral, title, tvCommission, tvTotalReferral, tvValidReferral);
    }
    // Converts the int ID to its package:id/entry name, so the message shows, for example,
    // id/recycler_view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
