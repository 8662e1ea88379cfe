/*
 * Binds the FAQ screen's layout to typed fields: a RelativeLayout root and one WebView. inflate
 * builds the tree and forwards it to bind, which checks that the WebView exists before it builds
 * the instance. If the WebView is absent, bind throws a NullPointerException that names its
 * resource id.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevio.minexhash.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final WebView webViewX;

  private ActivityFaqBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull WebView webViewX) {
    this.rootView = rootView;
    this.main = main;
    this.webViewX = webViewX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation, so the returned view is the layout root. It is
    // added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // main is the root itself, cast, so it needs no null check. A root of any other type fails
      // here with a ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.webViewX;
      WebView webViewX = ViewBindings.findChildViewById(rootView, id);
      if (webViewX == null) {
        break missingId;
      }

      return new ActivityFaqBinding((RelativeLayout) rootView, main, webViewX);
    }
    // Runs only after a break, when id still holds R.id.webViewX.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
