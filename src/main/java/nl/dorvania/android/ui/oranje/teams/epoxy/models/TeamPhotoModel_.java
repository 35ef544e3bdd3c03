/*
 * Adapts TeamPhotoModel to Epoxy so a controller can add it, bind it and compare it with earlier
 * versions when diffing. The photo setter marks a mutation before storing the string. The bind
 * hooks then check that nothing changed since addTo or during binding, so the photo must be set
 * before the model is added. equals and hashCode cover the photo text and only whether each
 * listener is present.
 */
package nl.dorvania.android.ui.oranje.teams.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TeamPhotoModel_ extends TeamPhotoModel implements GeneratedModel<TeamPhotoModel.Holder>, TeamPhotoModelBuilder {
  private OnModelBoundListener<TeamPhotoModel_, TeamPhotoModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TeamPhotoModel_, TeamPhotoModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public TeamPhotoModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Debug validation runs after the add and captures the model's state, which the bind hooks
    // later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TeamPhotoModel.Holder viewHolder,
      final int position) {
    // Fails with this message if photo or an id was changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final TeamPhotoModel.Holder viewHolder, int position) {
    // The listener runs before the post-bind check, so an edit it makes to the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TeamPhotoModel.Holder viewHolder) {
    super.unbind(viewHolder);

  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TeamPhotoModel.Holder viewHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told about the new visibility state before the base class reacts to it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TeamPhotoModel.Holder viewHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  @Override
  public TeamPhotoModel_ photo(String photo) {
    // Calling onMutation first lets Epoxy reject a photo change on a model already added to a
    // controller.
    onMutation();
    this.photo = photo;
    return this;
  }

  @Override
  public TeamPhotoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TeamPhotoModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public TeamPhotoModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TeamPhotoModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public TeamPhotoModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TeamPhotoModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TeamPhotoModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TeamPhotoModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TeamPhotoModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TeamPhotoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TeamPhotoModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TeamPhotoModel.Holder createNewHolder(ViewParent parent) {
    // Ignores the parent and returns a new, empty holder on each call.
    return new TeamPhotoModel.Holder();
  }

  @Override
  public TeamPhotoModel_ reset() {
    // Drops the listeners and the photo before the base reset, so a reused model starts without
    // them.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    photo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TeamPhotoModel_)) return false;
    if (!super.equals(o)) return false;
    TeamPhotoModel_ that = (TeamPhotoModel_) o;
    // Only null versus non-null is compared for the listeners, so a new callback instance alone
    // does not make two models differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Photos are compared as strings by value, and a null photo equals only a null photo.
    if (photo != null ? !photo.equals(that.photo) : that.photo != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 961 is 31 squared. With a base hash of 0, no listeners and a photo hash of 5, the result
    // goes 0, 0, then 5.
    result = 961 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (photo != null ? photo.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the photo followed by the base class text, and leaves out the listeners.
    return "TeamPhotoModel_{" +
        "photo=" + photo +
        "}" + super.toString();
  }
}
