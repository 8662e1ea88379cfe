/*
 * Holds direct references to the views of the package purchase layout, so callers can use them
 * without looking up IDs again. Both inflate overloads build the tree from
 * R.layout.activity_package_purchase and pass it to bind. bind resolves each required child by ID
 * and either returns a fully populated instance or throws. getRoot() returns the top-level
 * ScrollView to attach as content, and the public fields give access to the individual controls.
 * Every field is final and set only by the private constructor, so an instance never changes which
 * views it points at.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

/**
 * Implements ViewBinding so generic code can ask any binding for its root; the class is final and
 * its constructor private, so instances come only from inflate or bind.
 */
public final class ActivityPackagePurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it must be a ScrollView because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Back control from the neumorphism library; like every field below, it is guaranteed non-null
   * once bind has returned.
   */
  @NonNull
  public final NeumorphFloatingActionButton btnBack;

  @NonNull
  public final NeumorphButton btnCheckout;

  /**
   * Material text input; its content is read through getText(), which returns an Editable, so it
   * has to be converted before use as a String or number.
   */
  @NonNull
  public final TextInputEditText etAmount;

  /**
   * The layout and indicator fields below are plain containers and images; bind looks each one up
   * by its own ID, so renaming an ID in the layout makes bind throw.
   */
  @NonNull
  public final LinearLayoutCompat layoutAvailableBalance;

  @NonNull
  public final LinearLayoutCompat layoutHowtoDepositDropdown;

  @NonNull
  public final LinearLayoutCompat layoutHowtoDepositDropdownChild;

  @NonNull
  public final ImageView layoutHowtoDepositDropdownIndicator;

  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final LinearLayoutCompat layoutSelectMonth;

  @NonNull
  public final LinearLayoutCompat layoutSelectMonthChild;

  @NonNull
  public final ImageView layoutSelectMonthIndicator;

  /**
   * Six radio buttons looked up under separate IDs month_1 to month_6; bind requires all six, so
   * removing any one from the layout makes binding fail.
   */
  @NonNull
  public final RadioButton month1;

  @NonNull
  public final RadioButton month2;

  @NonNull
  public final RadioButton month3;

  @NonNull
  public final RadioButton month4;

  @NonNull
  public final RadioButton month5;

  @NonNull
  public final RadioButton month6;

  @NonNull
  public final ImageView packageFlag;

  /**
   * Bound by the ID radio_group; the code here does not tie the month buttons to this group, so
   * that link comes from the layout itself.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * ShimmerFrameLayout containers from the Facebook Shimmer library; each can run a shimmer effect
   * through startShimmer and stopShimmer independently of the others.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerApproxProfit;

  @NonNull
  public final ShimmerFrameLayout shimmerApproxProfitPercent;

  @NonNull
  public final ShimmerFrameLayout shimmerAvailableBalance;

  @NonNull
  public final ShimmerFrameLayout shimmerMinimumInvestAmount;

  @NonNull
  public final ShimmerFrameLayout shimmerPackageName;

  /**
   * Text views for the values shown on screen; they start with whatever text the layout gives them
   * until code sets it.
   */
  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvMinimumInvest;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvProfitPercent;

  @NonNull
  public final TextView tvProfitUsdt;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null; many
   * parameters share a type, so the argument order in bind must match exactly, or views would be
   * swapped without any compile error.
   */
  private ActivityPackagePurchaseBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphFloatingActionButton btnBack, @NonNull NeumorphButton btnCheckout,
      @NonNull TextInputEditText etAmount, @NonNull LinearLayoutCompat layoutAvailableBalance,
      @NonNull LinearLayoutCompat layoutHowtoDepositDropdown,
      @NonNull LinearLayoutCompat layoutHowtoDepositDropdownChild,
      @NonNull ImageView layoutHowtoDepositDropdownIndicator,
      @NonNull LinearLayoutCompat layoutRoot, @NonNull LinearLayoutCompat layoutSelectMonth,
      @NonNull LinearLayoutCompat layoutSelectMonthChild,
      @NonNull ImageView layoutSelectMonthIndicator, @NonNull RadioButton month1,
      @NonNull RadioButton month2, @NonNull RadioButton month3, @NonNull RadioButton month4,
      @NonNull RadioButton month5, @NonNull RadioButton month6, @NonNull ImageView packageFlag,
      @NonNull RadioGroup radioGroup, @NonNull ShimmerFrameLayout shimmerApproxProfit,
      @NonNull ShimmerFrameLayout shimmerApproxProfitPercent,
      @NonNull ShimmerFrameLayout shimmerAvailableBalance,
      @NonNull ShimmerFrameLayout shimmerMinimumInvestAmount,
      @NonNull ShimmerFrameLayout shimmerPackageName, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvMinimumInvest, @NonNull TextView tvMonth, @NonNull TextView tvPackageName,
      @NonNull TextView tvProfitPercent, @NonNull TextView tvProfitUsdt) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCheckout = btnCheckout;
    this.etAmount = etAmount;
    this.layoutAvailableBalance = layoutAvailableBalance;
    this.layoutHowtoDepositDropdown = layoutHowtoDepositDropdown;
    this.layoutHowtoDepositDropdownChild = layoutHowtoDepositDropdownChild;
    this.layoutHowtoDepositDropdownIndicator = layoutHowtoDepositDropdownIndicator;
    this.layoutRoot = layoutRoot;
    this.layoutSelectMonth = layoutSelectMonth;
    this.layoutSelectMonthChild = layoutSelectMonthChild;
    this.layoutSelectMonthIndicator = layoutSelectMonthIndicator;
    this.month1 = month1;
    this.month2 = month2;
    this.month3 = month3;
    this.month4 = month4;
    this.month5 = month5;
    this.month6 = month6;
    this.packageFlag = packageFlag;
    this.radioGroup = radioGroup;
    this.shimmerApproxProfit = shimmerApproxProfit;
    this.shimmerApproxProfitPercent = shimmerApproxProfitPercent;
    this.shimmerAvailableBalance = shimmerAvailableBalance;
    this.shimmerMinimumInvestAmount = shimmerMinimumInvestAmount;
    this.shimmerPackageName = shimmerPackageName;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvMinimumInvest = tvMinimumInvest;
    this.tvMonth = tvMonth;
    this.tvPackageName = tvPackageName;
    this.tvProfitPercent = tvProfitPercent;
    this.tvProfitUsdt = tvProfitUsdt;
  }

  /**
   * Returns the same ScrollView that bind received, so the whole tree can be attached with a
   * single call such as setContentView(binding.getRoot()).
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until
   * something adds the root to a container.
   */
  @NonNull
  public static ActivityPackagePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; passing parent still
    // lets the inflater build LayoutParams of the parent's type from the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_package_purchase, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the children in the same way whether or not the root was attached above.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, provided its root is a ScrollView and every listed ID
   * exists below it; IDs are checked in a fixed order and the first missing one ends the search,
   * so only that ID is reported even when others are missing too.
   */
  @NonNull
  public static ActivityPackagePurchaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is assigned before each lookup, so when a break leaves this labeled block it still holds
    // the ID that failed.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById returns null instead of throwing when no view has the ID; if the view
      // found has a different class, the assignment throws ClassCastException instead.
      NeumorphFloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_checkout;
      NeumorphButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.et_Amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.layout_availableBalance;
      LinearLayoutCompat layoutAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableBalance == null) {
        break missingId;
      }

      id = R.id.layout_howtoDeposit_dropdown;
      LinearLayoutCompat layoutHowtoDepositDropdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowtoDepositDropdown == null) {
        break missingId;
      }

      id = R.id.layout_howtoDeposit_dropdown_child;
      LinearLayoutCompat layoutHowtoDepositDropdownChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowtoDepositDropdownChild == null) {
        break missingId;
      }

      id = R.id.layout_howtoDeposit_dropdown_indicator;
      ImageView layoutHowtoDepositDropdownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowtoDepositDropdownIndicator == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayoutCompat layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_select_month;
      LinearLayoutCompat layoutSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectMonth == null) {
        break missingId;
      }

      id = R.id.layout_select_month_child;
      LinearLayoutCompat layoutSelectMonthChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectMonthChild == null) {
        break missingId;
      }

      id = R.id.layout_select_month_indicator;
      ImageView layoutSelectMonthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectMonthIndicator == null) {
        break missingId;
      }

      // The month buttons are checked one at a time; for example, if month_4 is missing, month_1
      // to month_3 have been found and the error message names month_4.
      id = R.id.month_1;
      RadioButton month1 = ViewBindings.findChildViewById(rootView, id);
      if (month1 == null) {
        break missingId;
      }

      id = R.id.month_2;
      RadioButton month2 = ViewBindings.findChildViewById(rootView, id);
      if (month2 == null) {
        break missingId;
      }

      id = R.id.month_3;
      RadioButton month3 = ViewBindings.findChildViewById(rootView, id);
      if (month3 == null) {
        break missingId;
      }

      id = R.id.month_4;
      RadioButton month4 = ViewBindings.findChildViewById(rootView, id);
      if (month4 == null) {
        break missingId;
      }

      id = R.id.month_5;
      RadioButton month5 = ViewBindings.findChildViewById(rootView, id);
      if (month5 == null) {
        break missingId;
      }

      id = R.id.month_6;
      RadioButton month6 = ViewBindings.findChildViewById(rootView, id);
      if (month6 == null) {
        break missingId;
      }

      id = R.id.package_flag;
      ImageView packageFlag = ViewBindings.findChildViewById(rootView, id);
      if (packageFlag == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.shimmer_approx_profit;
      ShimmerFrameLayout shimmerApproxProfit = ViewBindings.findChildViewById(rootView, id);
      if (shimmerApproxProfit == null) {
        break missingId;
      }

      id = R.id.shimmer_approx_profitPercent;
      ShimmerFrameLayout shimmerApproxProfitPercent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerApproxProfitPercent == null) {
        break missingId;
      }

      id = R.id.shimmer_availableBalance;
      ShimmerFrameLayout shimmerAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAvailableBalance == null) {
        break missingId;
      }

      id = R.id.shimmer_minimumInvestAmount;
      ShimmerFrameLayout shimmerMinimumInvestAmount = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMinimumInvestAmount == null) {
        break missingId;
      }

      id = R.id.shimmer_packageName;
      ShimmerFrameLayout shimmerPackageName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPackageName == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_minimum_invest;
      TextView tvMinimumInvest = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumInvest == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_packageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_profit_percent;
      TextView tvProfitPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPercent == null) {
        break missingId;
      }

      id = R.id.tv_profit_usdt;
      TextView tvProfitUsdt = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitUsdt == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to ScrollView only at this point, so a root of
      // another type gets through every lookup and then fails with ClassCastException instead of
      // the missing-view message.
      return new ActivityPackagePurchaseBinding((ScrollView) rootView, btnBack, btnCheckout,
          etAmount, layoutAvailableBalance, layoutHowtoDepositDropdown,
          layoutHowtoDepositDropdownChild, layoutHowtoDepositDropdownIndicator, layoutRoot,
          layoutSelectMonth, layoutSelectMonthChild, layoutSelectMonthIndicator, month1, month2,
          month3, month4, month5, month6, packageFlag, radioGroup, shimmerApproxProfit,
          shimmerApproxProfitPercent, shimmerAvailableBalance, shimmerMinimumInvestAmount,
          shimmerPackageName, tvAvailableBalance, tvMinimumInvest, tvMonth, tvPackageName,
          tvProfitPercent, tvProfitUsdt);
    }
    // Reached only through a break; getResourceName turns the numeric ID into package:type/entry
    // form, so a missing btn_checkout produces a message ending in id/btn_checkout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, in line with the non-null contract declared
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
