/*
 * Binds the news_item_row_footer layout, a MaterialCardView root with a button, a ConstraintLayout
 * and a strip view. The inflate overloads build the tree and pass it to bind, which checks the
 * three ids in order and throws on the first one missing.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import nl.dorvania.android.R;

public final class NewsItemRowFooterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton bMore;

  @NonNull
  public final ConstraintLayout clMore;

  /**
   * Typed only as View, so a widget of any class with this id is accepted.
   */
  @NonNull
  public final View colorStrip;

  private NewsItemRowFooterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton bMore, @NonNull ConstraintLayout clMore, @NonNull View colorStrip) {
    this.rootView = rootView;
    this.bMore = bMore;
    this.clMore = clMore;
    this.colorStrip = colorStrip;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemRowFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemRowFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always gets the card root. attachToParent true then adds it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_row_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemRowFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    missingId: {
      id = R.id.b_more;
      MaterialButton bMore = ViewBindings.findChildViewById(rootView, id);
      if (bMore == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.color_strip;
      View colorStrip = ViewBindings.findChildViewById(rootView, id);
      if (colorStrip == null) {
        break missingId;
      }

      return new NewsItemRowFooterBinding((MaterialCardView) rootView, bMore, clMore, colorStrip);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
