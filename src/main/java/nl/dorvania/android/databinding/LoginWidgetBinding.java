/*
 * Binds an already inflated login card, a MaterialCardView with close, login and register buttons
 * and a color strip view, to typed final fields. Only bind is offered, so the card must be
 * inflated or found elsewhere first. bind looks up each child by id in a fixed order and fails on
 * the first one that is absent.
 */
package nl.dorvania.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import nl.dorvania.android.R;

public final class LoginWidgetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton closeLoginWidget;

  @NonNull
  public final View colorStripLogin;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final MaterialCardView loginWidget;

  @NonNull
  public final MaterialButton registerBtn;

  private LoginWidgetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton closeLoginWidget, @NonNull View colorStripLogin,
      @NonNull MaterialButton loginBtn, @NonNull MaterialCardView loginWidget,
      @NonNull MaterialButton registerBtn) {
    this.rootView = rootView;
    this.closeLoginWidget = closeLoginWidget;
    this.colorStripLogin = colorStripLogin;
    this.loginBtn = loginBtn;
    this.loginWidget = loginWidget;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWidgetBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id holding the failed lookup, and the code after the block
    // turns that id into a resource name for the exception message. The constructor runs only when
    // all four lookups succeed.
    missingId: {
      id = R.id.close_login_widget;
      @Nullable MaterialButton closeLoginWidget = ViewBindings.findChildViewById(rootView, id);
      if (closeLoginWidget == null) {
        break missingId;
      }

      id = R.id.color_strip_login;
      @Nullable View colorStripLogin = ViewBindings.findChildViewById(rootView, id);
      if (colorStripLogin == null) {
        break missingId;
      }

      id = R.id.login_btn;
      @Nullable MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // loginWidget is the root itself, cast rather than searched for, so it and getRoot return
      // the same object. A root that is not a MaterialCardView throws ClassCastException here,
      // after the first three lookups have already passed.
      @NonNull MaterialCardView loginWidget = (MaterialCardView) rootView;

      id = R.id.register_btn;
      @Nullable MaterialButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      return new LoginWidgetBinding((MaterialCardView) rootView, closeLoginWidget, colorStripLogin,
          loginBtn, loginWidget, registerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
