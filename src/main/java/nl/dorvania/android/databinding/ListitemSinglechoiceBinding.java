/*
 * Wraps one single-choice list row, a LinearLayout holding a MaterialRadioButton and a TextView,
 * in final fields so callers reach both children without repeated lookups. inflate builds the row
 * from its layout and hands it to bind, which resolves each child by id and builds the holder;
 * bind alone serves a row inflated elsewhere.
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

import com.google.android.material.radiobutton.MaterialRadioButton;

import nl.dorvania.android.R;

public final class ListitemSinglechoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRadioButton rbControl;

  @NonNull
  public final TextView tvTitle;

  private ListitemSinglechoiceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRadioButton rbControl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbControl = rbControl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSinglechoiceBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself rather than the parent, so bind
    // receives the row. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    @NonNull View view = layoutInflater.inflate(R.layout.listitem_singlechoice, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListitemSinglechoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that lookup, so the
    // exception below names the first missing child in lookup order.
    missingId: {
      id = R.id.rb_control;
      @Nullable MaterialRadioButton rbControl = ViewBindings.findChildViewById(rootView, id);
      if (rbControl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      @Nullable TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListitemSinglechoiceBinding((LinearLayout) rootView, rbControl, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
