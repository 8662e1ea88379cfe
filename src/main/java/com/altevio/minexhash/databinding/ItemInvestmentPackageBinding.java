/*
 * Binds the views of one investment package list item, whose root is a LinearLayoutCompat. inflate
 * builds the tree from R.layout.item_investment_package and passes its root to bind. bind resolves
 * five children by id, returning an instance only when all are present and throwing with the first
 * missing id's name otherwise.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevio.minexhash.R;

/**
 * All fields are final and assigned once, through bind only.
 */
public final class ItemInvestmentPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView desc;

  /**
   * A constraint guideline is a positioning helper, but it is held like any other view and must be
   * present for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView packageFlag;

  @NonNull
  public final TextView packageNameTxt;

  @NonNull
  public final TextView profit;

  /**
   * The TextView parameters desc, packageNameTxt and profit are interchangeable by type, so their
   * order must match the call in bind.
   */
  private ItemInvestmentPackageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView desc, @NonNull Guideline guideline, @NonNull ImageView packageFlag,
      @NonNull TextView packageNameTxt, @NonNull TextView profit) {
    this.rootView = rootView;
    this.desc = desc;
    this.guideline = guideline;
    this.packageFlag = packageFlag;
    this.packageNameTxt = packageNameTxt;
    this.profit = profit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_investment_package, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentPackageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // After any break, id holds the id whose lookup returned null.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.package_flag;
      ImageView packageFlag = ViewBindings.findChildViewById(rootView, id);
      if (packageFlag == null) {
        break missingId;
      }

      id = R.id.package_name_txt;
      TextView packageNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTxt == null) {
        break missingId;
      }

      id = R.id.profit;
      TextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat throws ClassCastException if the layout root is of another
      // type.
      return new ItemInvestmentPackageBinding((LinearLayoutCompat) rootView, desc, guideline,
          packageFlag, packageNameTxt, profit);
    }
    // Example: if package_flag is absent, desc and guideline are found, then the break leaves id
    // at R.id.package_flag and the message ends with package:id/package_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
