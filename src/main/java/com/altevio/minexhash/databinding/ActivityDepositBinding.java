/*
 * Holds typed references to every view of the deposit layout that the screen uses, with a
 * ScrollView as the layout's root. Either inflate overload loads the layout and passes its root to
 * bind. bind finds each required child by ID in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names its resource. When every lookup succeeds,
 * bind passes all the views to the private constructor in a matching order, so a finished binding
 * never holds a null view. The binding keeps no state of its own beyond these final references.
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

import com.google.android.material.textfield.TextInputEditText;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;

public final class ActivityDepositBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnBack;

  @NonNull
  public final NeumorphButton btnCheckout;

  @NonNull
  public final NeumorphFloatingActionButton btnHistory;

  @NonNull
  public final NeumorphCardView copyNetworkAddress;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etTrxHash;

  @NonNull
  public final ImageView howToDepositIndicator;

  @NonNull
  public final LinearLayoutCompat layoutHowToDeposit;

  @NonNull
  public final LinearLayoutCompat layoutHowtoDeposit;

  @NonNull
  public final LinearLayoutCompat layoutNetworkAdress;

  @NonNull
  public final LinearLayoutCompat linearLayout12;

  @NonNull
  public final LinearLayoutCompat linearLayout3;

  @NonNull
  public final RadioButton network1;

  @NonNull
  public final RadioButton network2;

  @NonNull
  public final LinearLayoutCompat radioButtonLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final LinearLayoutCompat selectNetworkLayout;

  @NonNull
  public final ImageView selectNetworkLayoutIndicator;

  @NonNull
  public final TextView tvExpectedArrival;

  @NonNull
  public final TextView tvExpectedUnlock;

  @NonNull
  public final TextView tvMinimumConfirmationTime;

  @NonNull
  public final TextView tvMinimumDeposit;

  @NonNull
  public final TextView tvNetworkFee;

  @NonNull
  public final TextView tvSelectNetwork;

  @NonNull
  public final TextView walletAddress;

  @NonNull
  public final ImageView walletQr;

  @NonNull
  public final TextView warning1;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded. Many neighbouring parameters share a type, such as the ten TextViews, so
   * the argument order in bind must match this list exactly, or views land in the wrong fields
   * without any compile error.
   */
  private ActivityDepositBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphFloatingActionButton btnBack, @NonNull NeumorphButton btnCheckout,
      @NonNull NeumorphFloatingActionButton btnHistory,
      @NonNull NeumorphCardView copyNetworkAddress, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etTrxHash, @NonNull ImageView howToDepositIndicator,
      @NonNull LinearLayoutCompat layoutHowToDeposit, @NonNull LinearLayoutCompat layoutHowtoDeposit,
      @NonNull LinearLayoutCompat layoutNetworkAdress, @NonNull LinearLayoutCompat linearLayout12,
      @NonNull LinearLayoutCompat linearLayout3, @NonNull RadioButton network1,
      @NonNull RadioButton network2, @NonNull LinearLayoutCompat radioButtonLayout,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayoutCompat rootLayout,
      @NonNull LinearLayoutCompat selectNetworkLayout,
      @NonNull ImageView selectNetworkLayoutIndicator, @NonNull TextView tvExpectedArrival,
      @NonNull TextView tvExpectedUnlock, @NonNull TextView tvMinimumConfirmationTime,
      @NonNull TextView tvMinimumDeposit, @NonNull TextView tvNetworkFee,
      @NonNull TextView tvSelectNetwork, @NonNull TextView walletAddress,
      @NonNull ImageView walletQr, @NonNull TextView warning1) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCheckout = btnCheckout;
    this.btnHistory = btnHistory;
    this.copyNetworkAddress = copyNetworkAddress;
    this.etAmount = etAmount;
    this.etTrxHash = etTrxHash;
    this.howToDepositIndicator = howToDepositIndicator;
    this.layoutHowToDeposit = layoutHowToDeposit;
    this.layoutHowtoDeposit = layoutHowtoDeposit;
    this.layoutNetworkAdress = layoutNetworkAdress;
    this.linearLayout12 = linearLayout12;
    this.linearLayout3 = linearLayout3;
    this.network1 = network1;
    this.network2 = network2;
    this.radioButtonLayout = radioButtonLayout;
    this.radioGroup = radioGroup;
    this.rootLayout = rootLayout;
    this.selectNetworkLayout = selectNetworkLayout;
    this.selectNetworkLayoutIndicator = selectNetworkLayoutIndicator;
    this.tvExpectedArrival = tvExpectedArrival;
    this.tvExpectedUnlock = tvExpectedUnlock;
    this.tvMinimumConfirmationTime = tvMinimumConfirmationTime;
    this.tvMinimumDeposit = tvMinimumDeposit;
    this.tvNetworkFee = tvNetworkFee;
    this.tvSelectNetwork = tvSelectNetwork;
    this.walletAddress = walletAddress;
    this.walletQr = walletQr;
    this.warning1 = warning1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout is inflated as a detached tree, and the layout
    // attributes on its root are not turned into LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own ScrollView rather than the
    // parent; when attachToParent is true, addView below attaches it, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The views are checked one at a time in field order, and the block is left at the first
      // null. If several IDs are missing, only the earliest one is reported, and the lookups after
      // it are never attempted. Each R.id field here follows the ID written in the layout, so
      // renaming an ID there means changing the matching line here.
      id = R.id.btn_back;
      NeumorphFloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_checkout;
      NeumorphButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btn_history;
      NeumorphFloatingActionButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.copy_network_address;
      NeumorphCardView copyNetworkAddress = ViewBindings.findChildViewById(rootView, id);
      if (copyNetworkAddress == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_trxHash;
      TextInputEditText etTrxHash = ViewBindings.findChildViewById(rootView, id);
      if (etTrxHash == null) {
        break missingId;
      }

      id = R.id.how_to_deposit_indicator;
      ImageView howToDepositIndicator = ViewBindings.findChildViewById(rootView, id);
      if (howToDepositIndicator == null) {
        break missingId;
      }

      id = R.id.layout_how_to_deposit;
      LinearLayoutCompat layoutHowToDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowToDeposit == null) {
        break missingId;
      }

      id = R.id.layout_howtoDeposit;
      LinearLayoutCompat layoutHowtoDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowtoDeposit == null) {
        break missingId;
      }

      // Each lookup writes its ID into id before the search, so at any break id holds exactly the
      // ID that failed, never one from an earlier step.
      id = R.id.layout_networkAdress;
      LinearLayoutCompat layoutNetworkAdress = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkAdress == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayoutCompat linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayoutCompat linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      id = R.id.radio_button_layout;
      LinearLayoutCompat radioButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // This lookup searches below the root for R.id.root_layout and does not return the
      // ScrollView passed to bind.
      id = R.id.root_layout;
      LinearLayoutCompat rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.select_network_layout;
      LinearLayoutCompat selectNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectNetworkLayout == null) {
        break missingId;
      }

      id = R.id.select_network_layout_indicator;
      ImageView selectNetworkLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectNetworkLayoutIndicator == null) {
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

      // The constant keeps the same mixed case as the layout ID, because R.id field names follow
      // resource names exactly.
      id = R.id.tv_minimum_Deposit;
      TextView tvMinimumDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumDeposit == null) {
        break missingId;
      }

      id = R.id.tv_networkFee;
      TextView tvNetworkFee = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFee == null) {
        break missingId;
      }

      id = R.id.tv_select_network;
      TextView tvSelectNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNetwork == null) {
        break missingId;
      }

      id = R.id.wallet_address;
      TextView walletAddress = ViewBindings.findChildViewById(rootView, id);
      if (walletAddress == null) {
        break missingId;
      }

      id = R.id.wallet_qr;
      ImageView walletQr = ViewBindings.findChildViewById(rootView, id);
      if (walletQr == null) {
        break missingId;
      }

      id = R.id.warning1;
      TextView warning1 = ViewBindings.findChildViewById(rootView, id);
      if (warning1 == null) {
        break missingId;
      }

      // Reached only after all the lookups have returned non-null views. Arguments follow the
      // constructor's parameter order one for one, and because the root is cast here, a root that
      // is not a ScrollView fails with ClassCastException only after the child lookups have
      // passed.
      return new ActivityDepositBinding((ScrollView) rootView, btnBack, btnCheckout, btnHistory,
          copyNetworkAddress, etAmount, etTrxHash, howToDepositIndicator, layoutHowToDeposit,
          layoutHowtoDeposit, layoutNetworkAdress, linearLayout12, linearLayout3, network1,
          network2, radioButtonLayout, radioGroup, rootLayout, selectNetworkLayout,
          selectNetworkLayoutIndicator, tvExpectedArrival, tvExpectedUnlock,
          tvMinimumConfirmationTime, tvMinimumDeposit, tvNetworkFee, tvSelectNetwork, walletAddress,
          walletQr, warning1);
    }
    // Example: if tv_networkFee is absent, id still holds R.id.tv_networkFee at the break, and
    // getResourceName turns it into package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
