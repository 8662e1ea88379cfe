/*
 * Holds typed references to the views of the all-transaction-history layout, whose root is a
 * RelativeLayout. Either inflate overload loads that layout and passes its root to bind. bind
 * looks up each required child by ID in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names its resource. When every lookup succeeds, bind passes
 * all the views to the private constructor, so a binding never holds a null view. The root is
 * exposed both through getRoot and as the main field.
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

public final class ActivityAllTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnBack;

  @NonNull
  public final LinearLayoutCompat btnNext;

  @NonNull
  public final LinearLayoutCompat btnPrevious;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout topbarLayout;

  private ActivityAllTransactionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphFloatingActionButton btnBack, @NonNull LinearLayoutCompat btnNext,
      @NonNull LinearLayoutCompat btnPrevious, @NonNull LinearLayoutCompat buttonLayout,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout topbarLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.buttonLayout = buttonLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.main = main;
    this.recyclerview = recyclerview;
    this.topbarLayout = topbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout is inflated as a detached tree, and the layout
    // attributes on its root are not turned into LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; when attachToParent is true, addView below attaches it, and bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_all_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTransactionHistoryBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the block is left at the first null, so with several
      // missing views only the earliest one is reported.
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

      // The root is cast here, not looked up, and id is left unchanged, so a failure in a later
      // lookup still reports that later view's ID; the cast throws ClassCastException if bind gets
      // a view that is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.topbar_layout;
      RelativeLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a non-null view, so each argument meets the
      // constructor's NonNull contract.
      return new ActivityAllTransactionHistoryBinding((RelativeLayout) rootView, btnBack, btnNext,
          btnPrevious, buttonLayout, lottieAnimationView, main, recyclerview, topbarLayout);
    }
    // Example: if recyclerview is absent, id still holds R.id.recyclerview at the break, and
    // getResourceName turns it into package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
