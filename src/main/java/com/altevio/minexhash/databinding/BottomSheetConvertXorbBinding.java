/*
 * Binds the bottom_sheet_convert_xorb layout: a LinearLayoutCompat root with two buttons, two text
 * views and one amount input. inflate creates the views and forwards the root to bind. bind finds
 * the five children by id in order and constructs the binding only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class BottomSheetConvertXorbBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView currentXorb;

  @NonNull
  public final TextInputEditText etAmount;

  private BottomSheetConvertXorbBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button cancelBtn, @NonNull Button confirmBtn, @NonNull TextView currentPrice,
      @NonNull TextView currentXorb, @NonNull TextInputEditText etAmount) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.currentPrice = currentPrice;
    this.currentXorb = currentXorb;
    this.etAmount = etAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConvertXorbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConvertXorbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout params suited to parent;
    // adding happens next only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_convert_xorb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConvertXorbBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the exception code below, with id still set to the view
    // that was not found.
    missingId: {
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

      id = R.id.current_price;
      TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.current_Xorb;
      TextView currentXorb = ViewBindings.findChildViewById(rootView, id);
      if (currentXorb == null) {
        break missingId;
      }

      // et_amount is the same id the withdraw layout uses; lookups search only under this
      // rootView, so the two layouts' views do not mix.
      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      return new BottomSheetConvertXorbBinding((LinearLayoutCompat) rootView, cancelBtn, confirmBtn,
          currentPrice, currentXorb, etAmount);
    }
    // For example, a missing current_Xorb gives a message ending in
    // com.altevio.minexhash:id/current_Xorb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
