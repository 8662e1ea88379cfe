/*
 * Binds the views of one investment list item, whose root is a neumorphic card view. inflate
 * builds the tree from R.layout.item_investment_data and passes its root to bind. bind treats the
 * root itself as the investment dashboard card and then resolves eleven children by id in a fixed
 * order. It returns an instance only when every lookup succeeds; otherwise it throws, naming the
 * first missing id.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphCardView;

/**
 * Fields are final and filled once by the private constructor, reached only from bind.
 */
public final class ItemInvestmentDataBinding implements ViewBinding {
  @NonNull
  private final NeumorphCardView rootView;

  /**
   * Refers to the same object as rootView: bind assigns both from the root view rather than
   * looking this one up.
   */
  @NonNull
  public final NeumorphCardView investmentDashboard;

  @NonNull
  public final LinearLayoutCompat layoutShareProfit;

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
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvProfitTitle;

  @NonNull
  public final TextView tvReturnPercent;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final TextView tvStartTimestamp;

  /**
   * rootView and investmentDashboard are always the same view when called from bind. The ten
   * TextView parameters must keep the order used in bind, or text goes to the wrong views without
   * any compile error.
   */
  private ItemInvestmentDataBinding(@NonNull NeumorphCardView rootView,
      @NonNull NeumorphCardView investmentDashboard,
      @NonNull LinearLayoutCompat layoutShareProfit, @NonNull TextView tvEndTimestamp,
      @NonNull TextView tvInvestAmount, @NonNull TextView tvInvestmentStatus,
      @NonNull TextView tvMaxOrActualAmount, @NonNull TextView tvPackageName,
      @NonNull TextView tvPeriod, @NonNull TextView tvProfitTitle,
      @NonNull TextView tvReturnPercent, @NonNull TextView tvReturnTitle,
      @NonNull TextView tvStartTimestamp) {
    this.rootView = rootView;
    this.investmentDashboard = investmentDashboard;
    this.layoutShareProfit = layoutShareProfit;
    this.tvEndTimestamp = tvEndTimestamp;
    this.tvInvestAmount = tvInvestAmount;
    this.tvInvestmentStatus = tvInvestmentStatus;
    this.tvMaxOrActualAmount = tvMaxOrActualAmount;
    this.tvPackageName = tvPackageName;
    this.tvPeriod = tvPeriod;
    this.tvProfitTitle = tvProfitTitle;
    this.tvReturnPercent = tvReturnPercent;
    this.tvReturnTitle = tvReturnTitle;
    this.tvStartTimestamp = tvStartTimestamp;
  }

  @Override
  @NonNull
  public NeumorphCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned card in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the card itself is returned and passed on to
    // bind.
    View root = inflater.inflate(R.layout.item_investment_data, parent, false);
    // A true attachToParent requires a non-null parent, which gets the card after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it identifies the view that was not found.
    missingId: {
      // No lookup is needed here, because the dashboard is the root itself. The cast throws
      // ClassCastException if the root is not a NeumorphCardView, and it happens before any child
      // lookup.
      NeumorphCardView investmentDashboard = (NeumorphCardView) rootView;

      // Lookups below stop at the first null. Example: if tv_endTimestamp is missing,
      // layout_share_profit is found first, then id becomes R.id.tv_endTimestamp and the break
      // reports it.
      id = R.id.layout_share_profit;
      LinearLayoutCompat layoutShareProfit = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareProfit == null) {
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

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_profit_title;
      TextView tvProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_percent;
      TextView tvReturnPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPercent == null) {
        break missingId;
      }

      id = R.id.tv_return_title;
      TextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTitle == null) {
        break missingId;
      }

      id = R.id.tv_startTimestamp;
      TextView tvStartTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimestamp == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeed. The root is passed twice, once as the
      // root and once as the dashboard.
      return new ItemInvestmentDataBinding((NeumorphCardView) rootView, investmentDashboard,
          layoutShareProfit, tvEndTimestamp, tvInvestAmount, tvInvestmentStatus,
          tvMaxOrActualAmount, tvPackageName, tvPeriod, tvProfitTitle, tvReturnPercent,
          tvReturnTitle, tvStartTimestamp);
    }
    // Converts the numeric id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
