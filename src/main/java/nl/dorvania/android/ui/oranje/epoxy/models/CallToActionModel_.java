/*
 * Extends CallToActionModel with chainable setters for the click callback, url and imageId, and
 * with Epoxy's hooks for adding, binding and visibility. Each setter calls onMutation first, so
 * values are meant to be set before the model is added to an EpoxyController. addTo registers the
 * model for debug validation, and the pre- and post-bind hooks then check through hashCode that
 * its state has not changed since. equals and hashCode compare url and imageId by value, but the
 * click callback and the two listeners only by whether they are set.
 */
package nl.dorvania.android.ui.oranje.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated version of {@link CallToActionModel}.
 */
public class CallToActionModel_ extends CallToActionModel implements GeneratedModel<CallToActionModel.Holder>, CallToActionModelBuilder {
  /**
   * Optional callback run from handlePostBind after each bind; equals and hashCode only look at
   * whether it is null.
   */
  private OnModelBoundListener<CallToActionModel_, CallToActionModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run from onVisibilityStateChanged ahead of the parent's own handling; only
   * its presence affects equality.
   */
  private OnModelVisibilityStateChangedListener<CallToActionModel_, CallToActionModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public CallToActionModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model, so Epoxy can record this model's state for the
    // later checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CallToActionModel.Holder dataBindingHolder,
      final int position) {
    // Fails with this message if the state, compared through hashCode, differs from what was
    // recorded in addTo, which catches changes made after adding but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CallToActionModel.Holder dataBindingHolder, int position) {
    // The listener receives this model, the holder and the adapter position; it runs before the
    // check below, so a listener that changes the model makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CallToActionModel.Holder dataBindingHolder) {
    super.unbind(dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CallToActionModel.Holder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the new state before the parent model's own handling runs.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CallToActionModel.Holder dataBindingHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public CallToActionModel_ onCtaClicked(Function1<? super String, Unit> onCtaClicked) {
    // Runs before the write so Epoxy can reject changes to a model already added to a controller;
    // equality only notes that a callback is set, so swapping one lambda for another keeps equals
    // and hashCode unchanged.
    onMutation();
    this.onCtaClicked = onCtaClicked;
    return this;
  }

  @Override
  public CallToActionModel_ url(String url) {
    onMutation();
    this.url = url;
    return this;
  }

  @Override
  public CallToActionModel_ imageId(Integer imageId) {
    onMutation();
    // imageId goes through the parent's setter and is read back through getImageId, while url and
    // onCtaClicked are written as fields.
    super.setImageId(imageId);
    return this;
  }

  /**
   * Each id overload hands off to EpoxyModel and returns this as CallToActionModel_, so a chain
   * can go on to the setters above.
   */
  @Override
  public CallToActionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CallToActionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CallToActionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CallToActionModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CallToActionModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CallToActionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CallToActionModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CallToActionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CallToActionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CallToActionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CallToActionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CallToActionModel.Holder createNewHolder(ViewParent parent) {
    // The holder is built with no arguments; the parent view is not used.
    return new CallToActionModel.Holder();
  }

  @Override
  public CallToActionModel_ reset() {
    // Clears both listeners, the callback, url and imageId before the parent resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onCtaClicked = null;
    this.url = null;
    super.setImageId(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CallToActionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CallToActionModel_ that = (CallToActionModel_) o;
    // Listeners and the click callback match when both are set or both are null, whatever they
    // contain.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onCtaClicked == null) != (that.onCtaClicked == null)) {
      return false;
    }
    // url and imageId are compared by value, and two nulls count as equal.
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    if (getImageId() != null ? !getImageId().equals(that.getImageId()) : that.getImageId() != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (onCtaClicked != null ? 1 : 0);
    // url and imageId add their own hash, or 0 when null, in step with the value checks in equals.
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (getImageId() != null ? getImageId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only url and imageId, followed by the parent's toString; the callbacks and listeners
    // are left out.
    return "CallToActionModel_{"
        + "url=" + url
        + ", imageId=" + getImageId()
        + "}" + super.toString();
  }
}
