/*
 * Wraps a row layout whose root is itself an Announcement view, giving the same object as both
 * root and the announcement field. bind does no child lookups, only a null check and a cast.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.dorvania.android.R;
import nl.dorvania.android.views.Announcement;

public final class RecyclerRowMatchAnnouncementBinding implements ViewBinding {
  @NonNull
  private final Announcement rootView;

  @NonNull
  public final Announcement announcement;

  private RecyclerRowMatchAnnouncementBinding(@NonNull Announcement rootView,
      @NonNull Announcement announcement) {
    this.rootView = rootView;
    this.announcement = announcement;
  }

  @Override
  @NonNull
  public Announcement getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRowMatchAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_row_match_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRowMatchAnnouncementBinding bind(@NonNull View rootView) {
    // An explicit check is needed because there is no id lookup that would fail first. The message
    // is the parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    Announcement announcement = (Announcement) rootView;

    return new RecyclerRowMatchAnnouncementBinding((Announcement) rootView, announcement);
  }
}
