/*
 * Binds the recycler_my_match_announcement layout: an announcement card and text, a time label,
 * top and bottom lines and two guidelines. inflate creates the layout and calls bind, which
 * resolves all seven child views or throws, and getRoot returns the ConstraintLayout root.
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

import com.google.android.material.card.MaterialCardView;

import nl.dorvania.android.R;

public final class RecyclerMyMatchAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvAnnouncement;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  /**
   * Receives views already null-checked by bind, so each public field is set once and is never
   * null.
   */
  private RecyclerMyMatchAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvAnnouncement, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull TextView tvAnnouncement, @NonNull TextView tvTime,
      @NonNull View vLineBottom, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.cvAnnouncement = cvAnnouncement;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.tvAnnouncement = tvAnnouncement;
    this.tvTime = tvTime;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMyMatchAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMyMatchAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the flag, and a true flag
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.recycler_my_match_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cv_announcement first and v_line_top last; when several views are missing, only the
   * earliest in this order is named.
   */
  @NonNull
  public static RecyclerMyMatchAnnouncementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // For example, if only v_line_bottom is missing, the first five lookups succeed, id becomes
    // R.id.v_line_bottom, the break runs and v_line_top is never searched.
    missingId: {
      id = R.id.cv_announcement;
      MaterialCardView cvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (cvAnnouncement == null) {
        break missingId;
      }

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

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws, whatever the child lookups
      // found.
      return new RecyclerMyMatchAnnouncementBinding((ConstraintLayout) rootView, cvAnnouncement,
          glEnd, glStart, tvAnnouncement, tvTime, vLineBottom, vLineTop);
    }
    // The id is turned into its resource name only on this failure path, so a successful bind does
    // no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
