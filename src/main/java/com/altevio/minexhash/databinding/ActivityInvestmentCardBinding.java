/*
 * Binds the investment card screen's layout: a back button, a package select button and a
 * ViewPager under a RelativeLayout root. inflate creates the tree without attaching it, adds it to
 * the parent if asked, and passes it to bind. bind finds each child in turn and builds the
 * instance only when all three exist. If one is missing, it reports the first missing id in a
 * NullPointerException.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

/**
 * Unlike several sibling bindings, this one exposes no main field; the root is reachable only
 * through getRoot().
 */
public final class ActivityInvestmentCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnBack;

  @NonNull
  public final NeumorphButton packageSelectBtn;

  @NonNull
  public final ViewPager viewPager;

  private ActivityInvestmentCardBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphFloatingActionButton btnBack, @NonNull NeumorphButton packageSelectBtn,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.packageSelectBtn = packageSelectBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_investment_card, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestmentCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order. If both btn_back and viewPager were missing, only btn_back
    // would be named, because the first break ends the search.
    missingId: {
      id = R.id.btn_back;
      NeumorphFloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.package_select_btn;
      NeumorphButton packageSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (packageSelectBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast is applied only here, after all children are found, so a root that is not a
      // RelativeLayout still fails with a ClassCastException.
      return new ActivityInvestmentCardBinding((RelativeLayout) rootView, btnBack, packageSelectBtn,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
