/*
 * Binds the login screen's layout: a RelativeLayout root with a login button, a container named
 * layout1 and a Lottie loading animation. inflate creates the tree and hands it to bind, which
 * finds each of the three children. bind constructs the instance only when all are present;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphFloatingActionButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnLogin;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LottieAnimationView loadingAnim;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphFloatingActionButton btnLogin, @NonNull LinearLayoutCompat layout1,
      @NonNull LottieAnimationView loadingAnim) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.layout1 = layout1;
    this.loadingAnim = loadingAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read layout params from parent while
    // still returning the layout's root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A null parent combined with attachToParent true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for error reporting. If btn_login is found but layout1 is not, id is left at
    // R.id.layout1 and loading_anim is never searched.
    missingId: {
      id = R.id.btn_login;
      NeumorphFloatingActionButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.loading_anim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      // The root is cast only once all three lookups succeed; a root of another type throws a
      // ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, layout1, loadingAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
