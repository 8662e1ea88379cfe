/*
 * Binds the bottom_sheet_transfer_commission layout, a LinearLayoutCompat root with cancel and
 * confirm buttons, a text view and an amount input. The static inflate methods create the view
 * tree and pass its root to bind. bind finds the four children by id in a fixed order and builds
 * the binding only when none is null; otherwise it throws. Fields are final and set once by the
 * private constructor.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.altevio.minexhash.R;

public final class BottomSheetTransferCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  /**
   * The field name follows the layout id current_commision; the lookup below uses
   * R.id.current_commision, so renaming the id in the layout means changing that reference too.
   */
  @NonNull
  public final TextView currentCommision;

  @NonNull
  public final TextInputEditText etAmount;

  private BottomSheetTransferCommissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button cancelBtn, @NonNull Button confirmBtn, @NonNull TextView currentCommision,
      @NonNull TextInputEditText etAmount) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.currentCommision = currentCommision;
    this.etAmount = etAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTransferCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTransferCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is left to the check below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_transfer_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTransferCommissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel_btn and confirm_btn are the same ids the convert sheet uses; lookups are confined
      // to this rootView, so each sheet finds its own buttons.
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.current_commision;
      TextView currentCommision = ViewBindings.findChildViewById(rootView, id);
      if (currentCommision == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat, otherwise a
      // ClassCastException is thrown instead of a binding.
      return new BottomSheetTransferCommissionBinding((LinearLayoutCompat) rootView, cancelBtn,
          confirmBtn, currentCommision, etAmount);
    }
    // For example, a missing current_commision gives "Missing required view with ID:
    // com.altevio.minexhash:id/current_commision".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
