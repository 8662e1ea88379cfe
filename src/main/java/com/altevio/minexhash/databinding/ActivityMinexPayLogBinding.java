/*
 * Gives typed access to the activity_minex_pay_log layout: a RelativeLayout root with a back
 * button, next, previous and button-row containers, an animation, a RecyclerView and a top bar.
 * The inflate overloads build the view tree and delegate to bind, and bind can also wrap an
 * existing root. bind checks seven ids in a fixed order. It returns a fully populated binding or
 * throws a NullPointerException for the first id not found.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphFloatingActionButton;

public final class ActivityMinexPayLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnBack;

  /**
   * Typed as LinearLayoutCompat rather than a Button, so any click handling attaches to the
   * container itself. The same holds for btnPrevious.
   */
  @NonNull
  public final LinearLayoutCompat btnNext;

  @NonNull
  public final LinearLayoutCompat btnPrevious;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Bound from the recycle_view id, while the pay screen's binding uses recyclerView, so code
   * working with both screens cannot assume a single id.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout topbarLayout;

  private ActivityMinexPayLogBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphFloatingActionButton btnBack, @NonNull LinearLayoutCompat btnNext,
      @NonNull LinearLayoutCompat btnPrevious, @NonNull LinearLayoutCompat buttonLayout,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout topbarLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.buttonLayout = buttonLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.recycleView = recycleView;
    this.topbarLayout = topbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinexPayLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinexPayLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment happens through addView, so bind
    // always receives the layout's own root, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_minex_pay_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinexPayLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the lookup that failed, so the message names that view, e.g.
    // "com.altevio.minexhash:id/recycle_view".
    missingId: {
      id = R.id.btn_back;
      NeumorphFloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayoutCompat btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      LinearLayoutCompat btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.topbar_layout;
      RelativeLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded. The RelativeLayout cast happens only now,
      // so a root of another type throws ClassCastException after the lookups, never before them.
      return new ActivityMinexPayLogBinding((RelativeLayout) rootView, btnBack, btnNext, btnPrevious,
          buttonLayout, lottieAnimationView, recycleView, topbarLayout);
    }
    // For example, a root that has btn_back, btn_next and btn_previous but lacks button_layout
    // fails on the fourth check, and the message reports button_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
