/*
 * Extends GalleryModel with chainable setters that each return this, so a controller can configure
 * one item in a single expression, and routes Epoxy's bind and visibility callbacks to two
 * optional listeners. The galleryItem setter calls onMutation before assigning. The pre-bind and
 * post-bind hooks compare the model with its state at addTo, so a change made after the model was
 * added is reported. equals and hashCode cover galleryItem and only whether each listener is set,
 * so Epoxy's diffing treats two models with different listener objects but the same item as equal.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.dorvania.android.api.model.OranjePlayerResult;

public class GalleryModel_ extends GalleryModel implements GeneratedModel<GalleryModel.Holder> {
  /**
   * Invoked from handlePostBind after every bind. reset nulls it, and only its presence, not its
   * identity, counts in equals and hashCode.
   */
  private OnModelBoundListener<GalleryModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Invoked from onVisibilityStateChanged ahead of the superclass handling. The same presence-only
   * equality rule applies.
   */
  private OnModelVisibilityStateChangedListener<GalleryModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so the debug validation captures the state as
    // it stands once added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object_,
      final int position) {
    // Only the state check happens here; position is passed so a failure can name where the
    // changed model sits.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object_, int position) {
    // The listener is optional; with none set, binding proceeds straight to the final check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object_, position);
    }
    // Runs after the listener, so a listener that mutates the model during bind is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object_) {
    super.unbind(object_);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object_) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object_, visibilityState);
    }
    // The listener is told first, then the superclass applies its own handling of the new state.
    super.onVisibilityStateChanged(visibilityState, object_);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object_) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object_);
  }

  public GalleryModel_ galleryItem(OranjePlayerResult.Gallery galleryItem) {
    // onMutation comes before the assignment, so setting galleryItem on a model that is already
    // added is flagged before its state changes.
    onMutation();
    this.galleryItem = galleryItem;
    return this;
  }

  @Override
  public GalleryModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GalleryModel_ id(Number... _epoxyIdHashCodeRest) {
    super.id(_epoxyIdHashCodeRest);
    return this;
  }

  @Override
  public GalleryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GalleryModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GalleryModel_ id(CharSequence key, CharSequence... _epoxyIdHashCodeRest) {
    super.id(key, _epoxyIdHashCodeRest);
    return this;
  }

  @Override
  public GalleryModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GalleryModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GalleryModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public GalleryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GalleryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GalleryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The parent is not used; every call yields a fresh, unbound Holder.
    return new Holder();
  }

  @Override
  public GalleryModel_ reset() {
    // All three generated fields are cleared before super.reset, leaving the model as if newly
    // built and ready to be configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    galleryItem = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GalleryModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GalleryModel_ that = (GalleryModel_) o;
    // Listeners count only by presence, so replacing one listener with another leaves the models
    // equal and causes no rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (galleryItem != null ? !galleryItem.equals(that.galleryItem) : that.galleryItem != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 961 is 31 squared. With a super hash of 2, a bound listener, no visibility listener and a
    // null galleryItem: 2·31+1=63, then 63·961=60543, then 60543·961=58181823.
    result = 961 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (galleryItem != null ? galleryItem.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Puts the generated field first, then appends the superclass description.
    return "GalleryModel_{"
        + "galleryItem=" + galleryItem
        + "}"
        + super.toString();
  }
}
