/*
 * Binds the simple_list_header layout: a LinearLayout root holding a title text. The root is
 * exposed twice, through getRoot() and through headerSimple, because headerSimple is the root view
 * itself. Only title needs an id lookup.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dorvania.android.R;

public final class SimpleListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than searching the children.
   */
  @NonNull
  public final LinearLayout headerSimple;

  @NonNull
  public final TextView title;

  private SimpleListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerSimple, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerSimple = headerSimple;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.simple_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a plain cast rather than a lookup. A root that is not a LinearLayout throws
      // ClassCastException before the title check, and this field can never produce the missing-id
      // message.
      LinearLayout headerSimple = (LinearLayout) rootView;

      // id is assigned only here, so the exception path can only name R.id.title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SimpleListHeaderBinding((LinearLayout) rootView, headerSimple, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
