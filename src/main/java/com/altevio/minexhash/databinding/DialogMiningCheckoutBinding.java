/*
 * Gives typed access to the mining checkout dialog: a cancel and a confirm button plus five
 * TextViews under a LinearLayoutCompat root. inflate builds R.layout.dialog_mining_checkout and
 * passes the root to bind, which resolves each of the seven children by id in field order. bind
 * either returns an instance with every field set or throws NullPointerException naming the first
 * id it could not find, so callers never see a null field.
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

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

public final class DialogMiningCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnCancel;

  @NonNull
  public final TextView cBalance;

  @NonNull
  public final NeumorphButton confirmPurchase;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView hashRate;

  @NonNull
  public final TextView rewardXorb;

  @NonNull
  public final TextView totalCost;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private DialogMiningCheckoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NeumorphFloatingActionButton btnCancel, @NonNull TextView cBalance,
      @NonNull NeumorphButton confirmPurchase, @NonNull TextView duration,
      @NonNull TextView hashRate, @NonNull TextView rewardXorb, @NonNull TextView totalCost) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cBalance = cBalance;
    this.confirmPurchase = confirmPurchase;
    this.duration = duration;
    this.hashRate = hashRate;
    this.rewardXorb = rewardXorb;
    this.totalCost = totalCost;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMiningCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMiningCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params at this step.
    View root = inflater.inflate(R.layout.dialog_mining_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup can leave the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogMiningCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example of the search: if btn_cancel and c_balance are found but confirm_purchase is not,
    // the break leaves id at R.id.confirm_purchase and skips the remaining four lookups.
    missingId: {
      id = R.id.btn_cancel;
      NeumorphFloatingActionButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.c_balance;
      TextView cBalance = ViewBindings.findChildViewById(rootView, id);
      if (cBalance == null) {
        break missingId;
      }

      id = R.id.confirm_purchase;
      NeumorphButton confirmPurchase = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchase == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.hash_rate;
      TextView hashRate = ViewBindings.findChildViewById(rootView, id);
      if (hashRate == null) {
        break missingId;
      }

      id = R.id.reward_xorb;
      TextView rewardXorb = ViewBindings.findChildViewById(rootView, id);
      if (rewardXorb == null) {
        break missingId;
      }

      id = R.id.total_cost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new DialogMiningCheckoutBinding((LinearLayoutCompat) rootView, btnCancel, cBalance,
          confirmPurchase, duration, hashRate, rewardXorb, totalCost);
    }
    // Converts the leftover id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
