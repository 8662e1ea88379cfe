/*
 * Binds the views of the activity_withdraw layout to typed fields, so callers reach each widget
 * without doing their own lookups. inflate builds the layout, optionally adds it to a parent, and
 * hands the root to bind. bind looks up all 23 child views by resource id in a fixed order, and
 * only then calls the private constructor, which just stores them. If any lookup fails, bind
 * throws instead of returning, so an existing binding always has every field set. getRoot returns
 * the ScrollView that bind received.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

/**
 * Holds one final reference per required view; the fields are set once in the constructor and
 * never reassigned, so a binding stays tied to the view tree it was built from.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * The top view passed to bind, cast to ScrollView; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NeumorphFloatingActionButton backBtn;

  @NonNull
  public final NeumorphFloatingActionButton btnHistory;

  @NonNull
  public final NeumorphButton btnWithdrawCheckout;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etUserWallet;

  @NonNull
  public final LinearLayoutCompat layoutHowToWithdraw;

  @NonNull
  public final LinearLayoutCompat layoutHowToWithdrawChild;

  @NonNull
  public final ImageView layoutHowToWithdrawIndicator;

  @NonNull
  public final LinearLayoutCompat layoutSelectNetwork;

  @NonNull
  public final LinearLayoutCompat layoutSelectNetworkChild;

  @NonNull
  public final ImageView layoutSelectNetworkIndicator;

  @NonNull
  public final RadioButton network1;

  @NonNull
  public final RadioButton network2;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * A LinearLayoutCompat found by the id root_layout below the root; it is a different view from
   * rootView, which is the ScrollView itself.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView tvAvailableBalance;

  @NonNull
  public final TextView tvExpectedArrival;

  @NonNull
  public final TextView tvExpectedUnlock;

  @NonNull
  public final TextView tvMinimumConfirmationTime;

  @NonNull
  public final TextView tvMinimumWithdraw;

  @NonNull
  public final TextView tvNetworkFee;

  @NonNull
  public final TextView txtNetworkName;

  @NonNull
  public final TextView warning1;

  /**
   * Private, so the only way to get an instance is bind, which passes each looked-up view only
   * after checking it for null; the constructor itself does no checks.
   */
  private ActivityWithdrawBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphFloatingActionButton backBtn,
      @NonNull NeumorphFloatingActionButton btnHistory,
      @NonNull NeumorphButton btnWithdrawCheckout, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etUserWallet, @NonNull LinearLayoutCompat layoutHowToWithdraw,
      @NonNull LinearLayoutCompat layoutHowToWithdrawChild,
      @NonNull ImageView layoutHowToWithdrawIndicator,
      @NonNull LinearLayoutCompat layoutSelectNetwork,
      @NonNull LinearLayoutCompat layoutSelectNetworkChild,
      @NonNull ImageView layoutSelectNetworkIndicator, @NonNull RadioButton network1,
      @NonNull RadioButton network2, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayoutCompat rootLayout, @NonNull AppCompatTextView tvAvailableBalance,
      @NonNull TextView tvExpectedArrival, @NonNull TextView tvExpectedUnlock,
      @NonNull TextView tvMinimumConfirmationTime, @NonNull TextView tvMinimumWithdraw,
      @NonNull TextView tvNetworkFee, @NonNull TextView txtNetworkName, @NonNull TextView warning1) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnHistory = btnHistory;
    this.btnWithdrawCheckout = btnWithdrawCheckout;
    this.etAmount = etAmount;
    this.etUserWallet = etUserWallet;
    this.layoutHowToWithdraw = layoutHowToWithdraw;
    this.layoutHowToWithdrawChild = layoutHowToWithdrawChild;
    this.layoutHowToWithdrawIndicator = layoutHowToWithdrawIndicator;
    this.layoutSelectNetwork = layoutSelectNetwork;
    this.layoutSelectNetworkChild = layoutSelectNetworkChild;
    this.layoutSelectNetworkIndicator = layoutSelectNetworkIndicator;
    this.network1 = network1;
    this.network2 = network2;
    this.radioGroup = radioGroup;
    this.rootLayout = rootLayout;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvExpectedArrival = tvExpectedArrival;
    this.tvExpectedUnlock = tvExpectedUnlock;
    this.tvMinimumConfirmationTime = tvMinimumConfirmationTime;
    this.tvMinimumWithdraw = tvMinimumWithdraw;
    this.tvNetworkFee = tvNetworkFee;
    this.txtNetworkName = txtNetworkName;
    this.warning1 = warning1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call; it is the view that inflate added to the parent
    // when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, so the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for the root from
    // the parent's type, while the actual adding is done separately below.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a full binding or throws, so inflate never yields a binding with absent
    // views.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id of the lookup
    // that failed.
    int id;
    // Each break leaves the block, skipping the final return and landing on the exception code
    // that follows the block; finishing every lookup reaches the return instead.
    missingId: {
      // Lookups run in declaration order and stop at the first null, so only that view is
      // reported; for example, if both et_amount and warning1 are absent, the message names
      // et_amount.
      id = R.id.back_btn;
      NeumorphFloatingActionButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_history;
      NeumorphFloatingActionButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_withdrawCheckout;
      NeumorphButton btnWithdrawCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawCheckout == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_user_wallet;
      TextInputEditText etUserWallet = ViewBindings.findChildViewById(rootView, id);
      if (etUserWallet == null) {
        break missingId;
      }

      id = R.id.layout_how_to_withdraw;
      LinearLayoutCompat layoutHowToWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowToWithdraw == null) {
        break missingId;
      }

      id = R.id.layout_how_to_withdraw_child;
      LinearLayoutCompat layoutHowToWithdrawChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowToWithdrawChild == null) {
        break missingId;
      }

      id = R.id.layout_how_to_withdraw_indicator;
      ImageView layoutHowToWithdrawIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowToWithdrawIndicator == null) {
        break missingId;
      }

      id = R.id.layout_select_network;
      LinearLayoutCompat layoutSelectNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectNetwork == null) {
        break missingId;
      }

      id = R.id.layout_select_network_child;
      LinearLayoutCompat layoutSelectNetworkChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectNetworkChild == null) {
        break missingId;
      }

      id = R.id.layout_select_network_indicator;
      ImageView layoutSelectNetworkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectNetworkIndicator == null) {
        break missingId;
      }

      id = R.id.network1;
      RadioButton network1 = ViewBindings.findChildViewById(rootView, id);
      if (network1 == null) {
        break missingId;
      }

      id = R.id.network2;
      RadioButton network2 = ViewBindings.findChildViewById(rootView, id);
      if (network2 == null) {
        break missingId;
      }

      // radioGroup is looked up on its own, apart from network1 and network2; bind does not check
      // which of these views contains the others.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayoutCompat rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      AppCompatTextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_expected_arrival;
      TextView tvExpectedArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedArrival == null) {
        break missingId;
      }

      id = R.id.tv_expected_unlock;
      TextView tvExpectedUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedUnlock == null) {
        break missingId;
      }

      id = R.id.tv_minimum_confirmation_time;
      TextView tvMinimumConfirmationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumConfirmationTime == null) {
        break missingId;
      }

      id = R.id.tv_minimumWithdraw;
      TextView tvMinimumWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_networkFee;
      TextView tvNetworkFee = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFee == null) {
        break missingId;
      }

      id = R.id.txt_networkName;
      TextView txtNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (txtNetworkName == null) {
        break missingId;
      }

      id = R.id.warning1;
      TextView warning1 = ViewBindings.findChildViewById(rootView, id);
      if (warning1 == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast requires the layout's top view to be a
      // ScrollView, otherwise a ClassCastException is thrown here.
      return new ActivityWithdrawBinding((ScrollView) rootView, backBtn, btnHistory,
          btnWithdrawCheckout, etAmount, etUserWallet, layoutHowToWithdraw,
          layoutHowToWithdrawChild, layoutHowToWithdrawIndicator, layoutSelectNetwork,
          layoutSelectNetworkChild, layoutSelectNetworkIndicator, network1, network2, radioGroup,
          rootLayout, tvAvailableBalance, tvExpectedArrival, tvExpectedUnlock,
          tvMinimumConfirmationTime, tvMinimumWithdraw, tvNetworkFee, txtNetworkName, warning1);
    }
    // getResourceName gives "package:type/entry". For example, a missing back_btn yields "Missing
    // required view with ID: com.altevio.minexhash:id/back_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the failing id instead of a null being returned, so callers cannot end
    // up holding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
