/*
 * Collects the nineteen child views of the fragment_dashboard layout, whose root is a ScrollView,
 * into public final fields. They are two NeumorphCardView panels, an ImageView, a
 * LinearLayoutCompat and fifteen TextViews. inflate builds the tree and passes the root to bind.
 * bind resolves the IDs in field order, throws a NullPointerException naming the first missing
 * one, and otherwise passes all nineteen views to the private constructor. After that the object
 * only hands out references and changes nothing.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphCardView;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot and the cast in bind use that type; a layout with a root
   * of another class fails that cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView hashRateIndicator;

  /**
   * Both card fields use NeumorphCardView from the soup.neumorphism library. The lookup casts to
   * that class, so the layout must use it under these IDs.
   */
  @NonNull
  public final NeumorphCardView investmentDashboard;

  @NonNull
  public final LinearLayoutCompat layoutInvestmentViewmore;

  @NonNull
  public final TextView maxActualTitleTxt;

  @NonNull
  public final NeumorphCardView miningDashBoard;

  @NonNull
  public final TextView tvChangedHashRate;

  @NonNull
  public final TextView tvCurrentHashrate;

  @NonNull
  public final TextView tvEndTimestamp;

  @NonNull
  public final TextView tvInvestAmount;

  @NonNull
  public final TextView tvInvestmentStatus;

  @NonNull
  public final TextView tvMaxOrActualAmount;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPerHourXor;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvReturnPercent;

  @NonNull
  public final TextView tvRunningMachine;

  @NonNull
  public final TextView tvStartTimestamp;

  @NonNull
  public final TextView tvTotalEarn;

  @NonNull
  public final TextView tvTotalInvestment;

  /**
   * Twenty parameters, fifteen of them TextView, so arguments passed in the wrong order still
   * compile. The call at the end of bind must keep this exact order.
   */
  private FragmentDashboardBinding(@NonNull ScrollView rootView,
      @NonNull ImageView hashRateIndicator, @NonNull NeumorphCardView investmentDashboard,
      @NonNull LinearLayoutCompat layoutInvestmentViewmore, @NonNull TextView maxActualTitleTxt,
      @NonNull NeumorphCardView miningDashBoard, @NonNull TextView tvChangedHashRate,
      @NonNull TextView tvCurrentHashrate, @NonNull TextView tvEndTimestamp,
      @NonNull TextView tvInvestAmount, @NonNull TextView tvInvestmentStatus,
      @NonNull TextView tvMaxOrActualAmount, @NonNull TextView tvPackageName,
      @NonNull TextView tvPerHourXor, @NonNull TextView tvPeriod, @NonNull TextView tvReturnPercent,
      @NonNull TextView tvRunningMachine, @NonNull TextView tvStartTimestamp,
      @NonNull TextView tvTotalEarn, @NonNull TextView tvTotalInvestment) {
    this.rootView = rootView;
    this.hashRateIndicator = hashRateIndicator;
    this.investmentDashboard = investmentDashboard;
    this.layoutInvestmentViewmore = layoutInvestmentViewmore;
    this.maxActualTitleTxt = maxActualTitleTxt;
    this.miningDashBoard = miningDashBoard;
    this.tvChangedHashRate = tvChangedHashRate;
    this.tvCurrentHashrate = tvCurrentHashrate;
    this.tvEndTimestamp = tvEndTimestamp;
    this.tvInvestAmount = tvInvestAmount;
    this.tvInvestmentStatus = tvInvestmentStatus;
    this.tvMaxOrActualAmount = tvMaxOrActualAmount;
    this.tvPackageName = tvPackageName;
    this.tvPerHourXor = tvPerHourXor;
    this.tvPeriod = tvPeriod;
    this.tvReturnPercent = tvReturnPercent;
    this.tvRunningMachine = tvRunningMachine;
    this.tvStartTimestamp = tvStartTimestamp;
    this.tvTotalEarn = tvTotalEarn;
    this.tvTotalInvestment = tvTotalInvestment;
  }

  /**
   * The covariant return gives callers the ScrollView type directly, with no cast, while the
   * ViewBinding contract still sees a View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation, so parent must
    // then be non-null. When it is false, parent only informs the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nineteen lookups follow, each ending the block at the first null. Their order decides which
    // ID the error names when several are missing; a layout lacking both tv_period and
    // tv_total_earn reports tv_period.
    missingId: {
      id = R.id.hashRate_indicator;
      ImageView hashRateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hashRateIndicator == null) {
        break missingId;
      }

      id = R.id.investment_dashboard;
      NeumorphCardView investmentDashboard = ViewBindings.findChildViewById(rootView, id);
      if (investmentDashboard == null) {
        break missingId;
      }

      // A view of a class other than LinearLayoutCompat under layout_investmentViewmore fails this
      // assignment with a ClassCastException instead of the missing-ID message.
      id = R.id.layout_investmentViewmore;
      LinearLayoutCompat layoutInvestmentViewmore = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvestmentViewmore == null) {
        break missingId;
      }

      id = R.id.max_actual_title_txt;
      TextView maxActualTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (maxActualTitleTxt == null) {
        break missingId;
      }

      id = R.id.mining_dashBoard;
      NeumorphCardView miningDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (miningDashBoard == null) {
        break missingId;
      }

      id = R.id.tv_changed_hashRate;
      TextView tvChangedHashRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedHashRate == null) {
        break missingId;
      }

      id = R.id.tv_currentHashrate;
      TextView tvCurrentHashrate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHashrate == null) {
        break missingId;
      }

      id = R.id.tv_endTimestamp;
      TextView tvEndTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_invest_amount;
      TextView tvInvestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestAmount == null) {
        break missingId;
      }

      id = R.id.tv_investment_status;
      TextView tvInvestmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentStatus == null) {
        break missingId;
      }

      // Each TextView lookup follows the same rule: the search covers the views below rootView,
      // and if two carry the same ID, the first in child order is taken.
      id = R.id.tv_max_or_actual_amount;
      TextView tvMaxOrActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxOrActualAmount == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_per_hour_xor;
      TextView tvPerHourXor = ViewBindings.findChildViewById(rootView, id);
      if (tvPerHourXor == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_return_percent;
      TextView tvReturnPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPercent == null) {
        break missingId;
      }

      id = R.id.tv_running_machine;
      TextView tvRunningMachine = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningMachine == null) {
        break missingId;
      }

      id = R.id.tv_startTimestamp;
      TextView tvStartTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_total_earn;
      TextView tvTotalEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarn == null) {
        break missingId;
      }

      id = R.id.tv_total_investment;
      TextView tvTotalInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvestment == null) {
        break missingId;
      }

      // Reached only when none of the nineteen lookups returned null, which is what lets every
      // field carry @NonNull.
      return new FragmentDashboardBinding((ScrollView) rootView, hashRateIndicator,
          investmentDashboard, layoutInvestmentViewmore, maxActualTitleTxt, miningDashBoard,
          tvChangedHashRate, tvCurrentHashrate, tvEndTimestamp, tvInvestAmount, tvInvestmentStatus,
          tvMaxOrActualAmount, tvPackageName, tvPerHourXor, tvPeriod, tvReturnPercent,
          tvRunningMachine, tvStartTimestamp, tvTotalEarn, tvTotalInvestment);
    }
    // On the failure path, id holds the unresolved ID, and getResourceName converts it to its full
    // package:type/entry name for the message. The NullPointerException then propagates to whoever
    // called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
