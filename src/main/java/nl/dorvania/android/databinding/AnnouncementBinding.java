/*
 * Binds the announcement layout (a wrapper, chevron and info icons, and the announcement text) to
 * typed fields. Unlike the other bindings, inflate() adds the layout's views straight into the
 * given parent and then binds the parent itself. bind() either returns a full binding or throws,
 * naming the first id it could not find.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dorvania.android.R;

public final class AnnouncementBinding implements ViewBinding {
  /**
   * Declared as a plain View because, through inflate(), it is the caller's parent rather than a
   * root from this layout.
   */
  private final View rootView;

  public final ConstraintLayout clWrapper;

  public final ImageView ivChevron;

  public final ImageView ivInfo;

  public final TextView tvAnnouncement;

  private AnnouncementBinding(View rootView, ConstraintLayout clWrapper, ImageView ivChevron,
      ImageView ivInfo, TextView tvAnnouncement) {
    this.rootView = rootView;
    this.clWrapper = clWrapper;
    this.ivChevron = ivChevron;
    this.ivInfo = ivInfo;
    this.tvAnnouncement = tvAnnouncement;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AnnouncementBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A parent is required because the inflated views are placed straight into it, with no root of
    // their own to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the views already belong to
    // parent when bind() runs.
    inflater.inflate(R.layout.announcement, parent);
    // Binding parent means every lookup searches the parent's children, including views that were
    // already there before this inflate.
    return bind(parent);
  }

  public static AnnouncementBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_wrapper;
      // The lookups run in this order, and the first one that returns null decides which id
      // appears in the exception.
      ConstraintLayout clWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clWrapper == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      return new AnnouncementBinding(rootView, clWrapper, ivChevron, ivInfo, tvAnnouncement);
    }
    // id is the first lookup that came back null; for example, a missing iv_chevron is reported
    // even if tv_announcement is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
