/*
 * Inflates or wraps a countdown row: a ConstraintLayout with start and end guidelines, a title,
 * three numbered value texts, three numbered label texts and two separator texts. inflate uses
 * recycler_row_match_countdown and hands the view to bind. bind looks up the eleven children in a
 * fixed order and throws, naming the first one absent. The root is cast only after all eleven are
 * found.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dorvania.android.R;

public final class RecyclerRowMatchCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * The numbered fields come in sets: 1 to 3 for values and labels, and 1 to 2 for separators.
   * bind checks all values before any label, and all labels before any separator.
   */
  @NonNull
  public final TextView tvCountdown1;

  @NonNull
  public final TextView tvCountdown2;

  @NonNull
  public final TextView tvCountdown3;

  @NonNull
  public final TextView tvCountdownLabel1;

  @NonNull
  public final TextView tvCountdownLabel2;

  @NonNull
  public final TextView tvCountdownLabel3;

  @NonNull
  public final TextView tvCountdownSep1;

  @NonNull
  public final TextView tvCountdownSep2;

  @NonNull
  public final TextView tvCountdownTitle;

  /**
   * The parameters are positional and mostly share a type (nine TextViews and two Guidelines), so
   * bind must pass them in exactly this order. A swap of two same-typed arguments would still
   * compile.
   */
  private RecyclerRowMatchCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull TextView tvCountdown1,
      @NonNull TextView tvCountdown2, @NonNull TextView tvCountdown3,
      @NonNull TextView tvCountdownLabel1, @NonNull TextView tvCountdownLabel2,
      @NonNull TextView tvCountdownLabel3, @NonNull TextView tvCountdownSep1,
      @NonNull TextView tvCountdownSep2, @NonNull TextView tvCountdownTitle) {
    this.rootView = rootView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.tvCountdown1 = tvCountdown1;
    this.tvCountdown2 = tvCountdown2;
    this.tvCountdown3 = tvCountdown3;
    this.tvCountdownLabel1 = tvCountdownLabel1;
    this.tvCountdownLabel2 = tvCountdownLabel2;
    this.tvCountdownLabel3 = tvCountdownLabel3;
    this.tvCountdownSep1 = tvCountdownSep1;
    this.tvCountdownSep2 = tvCountdownSep2;
    this.tvCountdownTitle = tvCountdownTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRowMatchCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent gives layout parameters only. attachToParent true then adds
    // the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_row_match_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRowMatchCountdownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Guidelines are required children too, so a layout without gl_end fails here before any
      // text view is checked.
      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.tv_countdown_1;
      TextView tvCountdown1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown1 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_2;
      TextView tvCountdown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown2 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_3;
      TextView tvCountdown3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown3 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_label_1;
      TextView tvCountdownLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_label_2;
      TextView tvCountdownLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_label_3;
      TextView tvCountdownLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownLabel3 == null) {
        break missingId;
      }

      // Separators are checked after all three labels. If tv_countdown_label_3 and
      // tv_countdown_sep_1 are both absent, only the label is reported.
      id = R.id.tv_countdown_sep_1;
      TextView tvCountdownSep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSep1 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_sep_2;
      TextView tvCountdownSep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSep2 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_title;
      TextView tvCountdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new RecyclerRowMatchCountdownBinding((ConstraintLayout) rootView, glEnd, glStart,
          tvCountdown1, tvCountdown2, tvCountdown3, tvCountdownLabel1, tvCountdownLabel2,
          tvCountdownLabel3, tvCountdownSep1, tvCountdownSep2, tvCountdownTitle);
    }
    // id holds the last value assigned before the break. For example, it is
    // R.id.tv_countdown_title when only the title is missing, and getResourceName renders it as
    // package:id/tv_countdown_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
