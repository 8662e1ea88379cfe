/*
 * Holds typed references to the views of the wallet screen layout, whose root is a scroll view.
 * Callers get an instance either from inflate, which builds the tree from R.layout.fragment_wallet
 * and hands its root to bind, or from bind on a tree they already have. bind looks up each
 * required child by id in a fixed order and either returns a fully populated instance or throws.
 * Every public field is therefore set exactly once and is non-null for the life of the object.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.borutsky.neumorphism.NeumorphicFrameLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphButton;

/**
 * Every field is final and set only by the private constructor, so the static bind method is the
 * only way to create an instance.
 */
public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as a frame layout, unlike btnDeposit and btnWithdraw, so code using it gets the frame
   * layout API rather than a button's.
   */
  @NonNull
  public final NeumorphicFrameLayout btnConvertXorb;

  @NonNull
  public final NeumorphButton btnDeposit;

  @NonNull
  public final NeumorphicFrameLayout btnTransferCommission;

  @NonNull
  public final NeumorphButton btnWithdraw;

  @NonNull
  public final LinearLayoutCompat layoutAvailableXorbInUsdt;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout recentTransactionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Five shimmer layouts sit beside the balance text views below; bind stores them as unrelated
   * references, so callers decide when each one is shown or hidden.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAvailableBalance;

  @NonNull
  public final ShimmerFrameLayout shimmerCommissionBalance;

  @NonNull
  public final ShimmerFrameLayout shimmerLockedBalance;

  @NonNull
  public final ShimmerFrameLayout shimmerTotalBalance;

  @NonNull
  public final ShimmerFrameLayout shimmerXorbBalance;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvCommissionBalance;

  @NonNull
  public final TextView tvLockedBalance;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvViewMoreHistory;

  @NonNull
  public final TextView tvXorbBalance;

  @NonNull
  public final TextView tvXorbbalanceInUSDT;

  /**
   * Arguments are stored as given, with no checks. Many share a type, such as seven TextViews, so
   * swapping two of them in the call from bind would still compile but wire the wrong views to the
   * fields.
   */
  private FragmentWalletBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphicFrameLayout btnConvertXorb, @NonNull NeumorphButton btnDeposit,
      @NonNull NeumorphicFrameLayout btnTransferCommission, @NonNull NeumorphButton btnWithdraw,
      @NonNull LinearLayoutCompat layoutAvailableXorbInUsdt,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull RelativeLayout recentTransactionLayout, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerAvailableBalance,
      @NonNull ShimmerFrameLayout shimmerCommissionBalance,
      @NonNull ShimmerFrameLayout shimmerLockedBalance,
      @NonNull ShimmerFrameLayout shimmerTotalBalance,
      @NonNull ShimmerFrameLayout shimmerXorbBalance, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvCommissionBalance, @NonNull TextView tvLockedBalance,
      @NonNull TextView tvTotalBalance, @NonNull TextView tvViewMoreHistory,
      @NonNull TextView tvXorbBalance, @NonNull TextView tvXorbbalanceInUSDT) {
    this.rootView = rootView;
    this.btnConvertXorb = btnConvertXorb;
    this.btnDeposit = btnDeposit;
    this.btnTransferCommission = btnTransferCommission;
    this.btnWithdraw = btnWithdraw;
    this.layoutAvailableXorbInUsdt = layoutAvailableXorbInUsdt;
    this.lottieAnimationView = lottieAnimationView;
    this.recentTransactionLayout = recentTransactionLayout;
    this.recyclerView = recyclerView;
    this.shimmerAvailableBalance = shimmerAvailableBalance;
    this.shimmerCommissionBalance = shimmerCommissionBalance;
    this.shimmerLockedBalance = shimmerLockedBalance;
    this.shimmerTotalBalance = shimmerTotalBalance;
    this.shimmerXorbBalance = shimmerXorbBalance;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvCommissionBalance = tvCommissionBalance;
    this.tvLockedBalance = tvLockedBalance;
    this.tvTotalBalance = tvTotalBalance;
    this.tvViewMoreHistory = tvViewMoreHistory;
    this.tvXorbBalance = tvXorbBalance;
    this.tvXorbbalanceInUSDT = tvXorbbalanceInUSDT;
  }

  /**
   * Returns the same view that was passed to bind; the binding never creates or replaces it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root comes back detached. With a null parent,
   * LayoutInflater does not apply the layout_ attributes of the root element.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so that layout params for the root are built against it.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup. When a lookup returns null, break leaves the block with
    // id still naming that view. The block ends in a return, so the code after it is reached only
    // through a break.
    missingId: {
      // Example: if the layout lacks btn_deposit, this first lookup succeeds, id becomes
      // R.id.btn_deposit, and the next lookup returns null and breaks. The exception message then
      // ends with that id's resource name, in the form package:id/btn_deposit.
      id = R.id.btn_convertXorb;
      // findChildViewById returns null when nothing below rootView has this id. The result is cast
      // to the variable's type, so a view of another class with this id fails with
      // ClassCastException rather than through the missing-id path.
      NeumorphicFrameLayout btnConvertXorb = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertXorb == null) {
        break missingId;
      }

      id = R.id.btn_deposit;
      NeumorphButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btn_transferCommission;
      NeumorphicFrameLayout btnTransferCommission = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferCommission == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      NeumorphButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.layout_available_xorb_in_usdt;
      LinearLayoutCompat layoutAvailableXorbInUsdt = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableXorbInUsdt == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.recent_transaction_layout;
      RelativeLayout recentTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_available_balance;
      ShimmerFrameLayout shimmerAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAvailableBalance == null) {
        break missingId;
      }

      id = R.id.shimmer_commission_balance;
      ShimmerFrameLayout shimmerCommissionBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCommissionBalance == null) {
        break missingId;
      }

      id = R.id.shimmer_locked_balance;
      ShimmerFrameLayout shimmerLockedBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLockedBalance == null) {
        break missingId;
      }

      id = R.id.shimmer_total_balance;
      ShimmerFrameLayout shimmerTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTotalBalance == null) {
        break missingId;
      }

      id = R.id.shimmer_xorb_balance;
      ShimmerFrameLayout shimmerXorbBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerXorbBalance == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_commission_balance;
      TextView tvCommissionBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionBalance == null) {
        break missingId;
      }

      id = R.id.tv_locked_balance;
      TextView tvLockedBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedBalance == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.tv_view_more_history;
      TextView tvViewMoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreHistory == null) {
        break missingId;
      }

      id = R.id.tv_xorb_balance;
      TextView tvXorbBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvXorbBalance == null) {
        break missingId;
      }

      id = R.id.tv_xorbbalance_in_USDT;
      TextView tvXorbbalanceInUSDT = ViewBindings.findChildViewById(rootView, id);
      if (tvXorbbalanceInUSDT == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new FragmentWalletBinding((ScrollView) rootView, btnConvertXorb, btnDeposit,
          btnTransferCommission, btnWithdraw, layoutAvailableXorbInUsdt, lottieAnimationView,
          recentTransactionLayout, recyclerView, shimmerAvailableBalance, shimmerCommissionBalance,
          shimmerLockedBalance, shimmerTotalBalance, shimmerXorbBalance, tvAvailableBalance,
          tvCommissionBalance, tvLockedBalance, tvTotalBalance, tvViewMoreHistory, tvXorbBalance,
          tvXorbbalanceInUSDT);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which also escapes from inflate, so no partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
