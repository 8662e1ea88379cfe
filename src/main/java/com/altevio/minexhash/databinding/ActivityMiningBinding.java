/*
 * Wraps the mining screen's inflated layout in an object whose public final fields hold each
 * required child view, so callers use typed references instead of repeated lookups. Either inflate
 * overload inflates R.layout.activity_mining and hands the root to bind. bind looks up every view
 * by its id and builds the object only when all of them are found. The first view that is not
 * found ends the lookup with a NullPointerException naming that view's resource, so a returned
 * binding never holds a null field.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;

public final class ActivityMiningBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is ScrollView. bind casts the root
   * to ScrollView, so this type must match the root element of the layout.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is set once in the constructor. bind reaches that constructor only
   * after each lookup returned a non-null view, so a caller can use these fields without null
   * checks.
   */
  @NonNull
  public final NeumorphFloatingActionButton btnBack;

  @NonNull
  public final TextView defaultPriceTxt;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView finalHashRate;

  @NonNull
  public final NeumorphButton gotoCheckout;

  @NonNull
  public final TextView hashChangeRateTxt;

  @NonNull
  public final TextView hashRateTxt;

  @NonNull
  public final TextView hashRateTxt1;

  @NonNull
  public final ImageView hashrateIndicator;

  @NonNull
  public final TextView hourlyReturn;

  @NonNull
  public final LinearLayoutCompat layoutHowToMine;

  @NonNull
  public final LinearLayoutCompat layoutHowToMineChild;

  @NonNull
  public final ImageView layoutHowToMineIndicator;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final NeumorphCardView miningDashBoard;

  @NonNull
  public final ImageButton minusBtn;

  @NonNull
  public final TextView perHourXorb;

  @NonNull
  public final ImageButton plusBtn;

  @NonNull
  public final TextView runningMachine;

  @NonNull
  public final RelativeLayout topbarLayout;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextView xorbBasePrice;

  /**
   * Private, so bind is the only way to get an instance. The arguments run in the same order as
   * the fields. A view added to the layout needs a matching parameter here and a matching lookup
   * in bind.
   */
  private ActivityMiningBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphFloatingActionButton btnBack, @NonNull TextView defaultPriceTxt,
      @NonNull TextView duration, @NonNull TextView finalHashRate,
      @NonNull NeumorphButton gotoCheckout, @NonNull TextView hashChangeRateTxt,
      @NonNull TextView hashRateTxt, @NonNull TextView hashRateTxt1,
      @NonNull ImageView hashrateIndicator, @NonNull TextView hourlyReturn,
      @NonNull LinearLayoutCompat layoutHowToMine,
      @NonNull LinearLayoutCompat layoutHowToMineChild,
      @NonNull ImageView layoutHowToMineIndicator, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull NeumorphCardView miningDashBoard, @NonNull ImageButton minusBtn,
      @NonNull TextView perHourXorb, @NonNull ImageButton plusBtn,
      @NonNull TextView runningMachine, @NonNull RelativeLayout topbarLayout,
      @NonNull TextView totalCost, @NonNull TextView xorbBasePrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.defaultPriceTxt = defaultPriceTxt;
    this.duration = duration;
    this.finalHashRate = finalHashRate;
    this.gotoCheckout = gotoCheckout;
    this.hashChangeRateTxt = hashChangeRateTxt;
    this.hashRateTxt = hashRateTxt;
    this.hashRateTxt1 = hashRateTxt1;
    this.hashrateIndicator = hashrateIndicator;
    this.hourlyReturn = hourlyReturn;
    this.layoutHowToMine = layoutHowToMine;
    this.layoutHowToMineChild = layoutHowToMineChild;
    this.layoutHowToMineIndicator = layoutHowToMineIndicator;
    this.lottieAnimationView = lottieAnimationView;
    this.miningDashBoard = miningDashBoard;
    this.minusBtn = minusBtn;
    this.perHourXorb = perHourXorb;
    this.plusBtn = plusBtn;
    this.runningMachine = runningMachine;
    this.topbarLayout = topbarLayout;
    this.totalCost = totalCost;
    this.xorbBasePrice = xorbBasePrice;
  }

  /**
   * Returns the same ScrollView that was passed to bind, typed narrower than the View declared by
   * ViewBinding, so it can go straight to setContentView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root element's layout_* attributes then have no parent to resolve
   * against, which is usual for an activity content view.
   */
  @NonNull
  public static ActivityMiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, even when a parent is given. The parent only
    // supplies layout params, so inflate returns the layout's own root rather than the parent, and
    // bind receives the ScrollView it expects.
    View root = inflater.inflate(R.layout.activity_mining, parent, false);
    // Attaching happens here instead of inside the inflater. This keeps the returned root the same
    // in both cases. A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiningBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read which id was
    // being looked up when the block was left.
    int id;
    // Each lookup stores its id in id before searching. A failed check breaks out of this block,
    // skips the return and falls through to the exception with id naming the failing view. For
    // example, if default_price_txt is absent, btn_back passes, id holds R.id.default_price_txt at
    // the break, and the message ends with that resource's name.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the children of rootView, not rootView itself, so none of these
      // ids may belong to the root ScrollView.
      NeumorphFloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.default_price_txt;
      TextView defaultPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (defaultPriceTxt == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // Resource names keep their exact case from the layout, such as final_hashRate and
      // mining_dashBoard. Renaming an id in the XML changes the R.id constant used here.
      id = R.id.final_hashRate;
      TextView finalHashRate = ViewBindings.findChildViewById(rootView, id);
      if (finalHashRate == null) {
        break missingId;
      }

      id = R.id.goto_checkout;
      NeumorphButton gotoCheckout = ViewBindings.findChildViewById(rootView, id);
      if (gotoCheckout == null) {
        break missingId;
      }

      id = R.id.hash_change_rate_txt;
      TextView hashChangeRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (hashChangeRateTxt == null) {
        break missingId;
      }

      id = R.id.hash_rate_txt;
      TextView hashRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (hashRateTxt == null) {
        break missingId;
      }

      // hash_rate_txt1 is a separate view from hash_rate_txt and is checked on its own. Both must
      // be present.
      id = R.id.hash_rate_txt1;
      TextView hashRateTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (hashRateTxt1 == null) {
        break missingId;
      }

      id = R.id.hashrate_indicator;
      ImageView hashrateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hashrateIndicator == null) {
        break missingId;
      }

      id = R.id.hourly_return;
      TextView hourlyReturn = ViewBindings.findChildViewById(rootView, id);
      if (hourlyReturn == null) {
        break missingId;
      }

      id = R.id.layout_how_to_mine;
      LinearLayoutCompat layoutHowToMine = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowToMine == null) {
        break missingId;
      }

      id = R.id.layout_how_to_mine_child;
      LinearLayoutCompat layoutHowToMineChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowToMineChild == null) {
        break missingId;
      }

      id = R.id.layout_how_to_mine_indicator;
      ImageView layoutHowToMineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowToMineIndicator == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.mining_dashBoard;
      NeumorphCardView miningDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (miningDashBoard == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      ImageButton minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.per_hour_xorb;
      TextView perHourXorb = ViewBindings.findChildViewById(rootView, id);
      if (perHourXorb == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageButton plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.running_machine;
      TextView runningMachine = ViewBindings.findChildViewById(rootView, id);
      if (runningMachine == null) {
        break missingId;
      }

      id = R.id.topbar_layout;
      RelativeLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
        break missingId;
      }

      id = R.id.totalCost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.xorb_basePrice;
      TextView xorbBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (xorbBasePrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ScrollView throws
      // ClassCastException here, not the missing-view exception.
      return new ActivityMiningBinding((ScrollView) rootView, btnBack, defaultPriceTxt, duration,
          finalHashRate, gotoCheckout, hashChangeRateTxt, hashRateTxt, hashRateTxt1, hashrateIndicator,
          hourlyReturn, layoutHowToMine, layoutHowToMineChild, layoutHowToMineIndicator,
          lottieAnimationView, miningDashBoard, minusBtn, perHourXorb, plusBtn, runningMachine,
          topbarLayout, totalCost, xorbBasePrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. The NullPointerException type lets callers treat it like any failed non-null view
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
