/*
 * Holds typed references to the views of the about-us layout, so callers never look views up by ID
 * themselves. Either inflate overload loads the layout and passes its root to bind. bind finds
 * each required child by ID and builds the binding only when every one is present; otherwise it
 * throws a NullPointerException naming the first ID it could not find. The root must be a
 * LinearLayoutCompat, because bind casts it, and it is exposed both through getRoot and as the
 * main field.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphFloatingActionButton;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnBack;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RelativeLayout topbarLayout;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt21;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt31;

  @NonNull
  public final TextView txt4;

  private ActivityAboutUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NeumorphFloatingActionButton btnBack, @NonNull LinearLayoutCompat main,
      @NonNull RelativeLayout topbarLayout, @NonNull TextView txt1, @NonNull TextView txt11,
      @NonNull TextView txt2, @NonNull TextView txt21, @NonNull TextView txt3,
      @NonNull TextView txt31, @NonNull TextView txt4) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.main = main;
    this.topbarLayout = topbarLayout;
    this.txt1 = txt1;
    this.txt11 = txt11;
    this.txt2 = txt2;
    this.txt21 = txt21;
    this.txt3 = txt3;
    this.txt31 = txt31;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout is inflated as a detached tree, and the layout
    // attributes on its root are not turned into LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because with true
    // LayoutInflater would return the parent instead of the layout's own root; attaching is done
    // by addView below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btn_back;
      NeumorphFloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // main needs no lookup because it is the root view itself; the cast throws
      // ClassCastException if bind is given a view of another type.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.topbar_layout;
      RelativeLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt21 = ViewBindings.findChildViewById(rootView, id);
      if (txt21 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt31 = ViewBindings.findChildViewById(rootView, id);
      if (txt31 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayoutCompat) rootView, btnBack, main, topbarLayout,
          txt1, txt11, txt2, txt21, txt3, txt31, txt4);
    }
    // Example: if btn_back is found but topbar_layout is not, id still holds R.id.topbar_layout at
    // the break, so the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
