/*
 * Gives typed access to a horizontal scroll view and the LinearLayout of match-center items, both
 * inflated directly into a parent. inflate attaches that content to parent and binds parent, so
 * the binding's root is the caller's view. bind can also be used on a parent that already holds
 * the content.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dorvania.android.R;

public final class MatchCenterViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llMatchCenterItems;

  @NonNull
  public final HorizontalScrollView scroll;

  private MatchCenterViewBinding(@NonNull View rootView, @NonNull LinearLayout llMatchCenterItems,
      @NonNull HorizontalScrollView scroll) {
    this.rootView = rootView;
    this.llMatchCenterItems = llMatchCenterItems;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.match_center_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchCenterViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, scroll after the items layout. On the first null, id still holds that
    // lookup's value and is reported by resource name in the exception.
    missingId: {
      id = R.id.ll_match_center_items;
      @Nullable LinearLayout llMatchCenterItems = ViewBindings.findChildViewById(rootView, id);
      if (llMatchCenterItems == null) {
        break missingId;
      }

      id = R.id.scroll;
      @Nullable HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new MatchCenterViewBinding(rootView, llMatchCenterItems, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
