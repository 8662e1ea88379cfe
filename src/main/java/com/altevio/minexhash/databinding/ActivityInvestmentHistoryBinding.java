/*
 * Binds the investment history screen's layout, whose root is a LinearLayoutCompat and not a
 * RelativeLayout. The layout holds a back button, a TabLayout, a top bar container and a
 * ViewPager. inflate makes a detached tree and hands it to bind, which checks the four children in
 * order. bind then builds the instance, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphFloatingActionButton;

public final class ActivityInvestmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnBack;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final RelativeLayout topbarLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityInvestmentHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NeumorphFloatingActionButton btnBack, @NonNull TabLayout tablayout,
      @NonNull RelativeLayout topbarLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tablayout = tablayout;
    this.topbarLayout = topbarLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the LinearLayoutCompat root instead of the
    // parent. That keeps the cast in bind valid when a parent is given.
    View root = inflater.inflate(R.layout.activity_investment_history, parent, false);
    // Adds the root to parent only on request; a null parent with true here throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestmentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when the block is left early it holds the id of the
    // child that came back null.
    missingId: {
      id = R.id.btn_back;
      NeumorphFloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.topbar_layout;
      RelativeLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A view whose root is of another type throws a ClassCastException here, even when every
      // child was found.
      return new ActivityInvestmentHistoryBinding((LinearLayoutCompat) rootView, btnBack, tablayout,
          topbarLayout, viewpager);
    }
    // The resource name is read from the view's own Resources, so the message shows the
    // package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
