/*
 * Extends HeaderModel with a chainable title setter and with Epoxy's hooks for adding, binding and
 * visibility, so the header's one text value takes part in diffing and in debug checks. title is
 * set through onMutation, so it is meant to be set before the model is added to an
 * EpoxyController. addTo registers the model for debug validation, and handlePreBind and
 * handlePostBind then check through hashCode that nothing changed in between. title is compared by
 * value, while the two listeners count only by whether they are set.
 */
package nl.dorvania.android.ui.oranje.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated version of {@link HeaderModel}.
 */
public class HeaderModel_ extends HeaderModel implements GeneratedModel<HeaderModel.Holder>, HeaderModelBuilder {
  /**
   * Optional callback run from handlePostBind after each bind; only whether it is null affects
   * equality.
   */
  private OnModelBoundListener<HeaderModel_, HeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run from onVisibilityStateChanged before the parent's handling; only its
   * presence affects equality.
   */
  private OnModelVisibilityStateChangedListener<HeaderModel_, HeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public HeaderModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model so Epoxy can record the state that the bind hooks
    // check later.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeaderModel.Holder dataBindingHolder,
      final int position) {
    // Fails with this message if the hashCode-based state differs from what was recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HeaderModel.Holder dataBindingHolder, int position) {
    // The listener runs before the post-bind check, so a listener that changes title makes that
    // check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(HeaderModel.Holder dataBindingHolder) {
    super.unbind(dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final HeaderModel.Holder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the new state before the parent model handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HeaderModel.Holder dataBindingHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public HeaderModel_ title(String title) {
    // Runs before the write so Epoxy can reject a title change on a model already added to a
    // controller.
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Each id overload hands off to EpoxyModel and returns this as HeaderModel_ so a chain can go on
   * to title.
   */
  @Override
  public HeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HeaderModel.Holder createNewHolder(ViewParent parent) {
    // The holder is built with no arguments; the parent view is not used.
    return new HeaderModel.Holder();
  }

  @Override
  public HeaderModel_ reset() {
    // Clears both listeners and title before the parent resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderModel_ that = (HeaderModel_) o;
    // Listeners match when both are set or both are null, whatever they contain.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // title is compared by value, and two nulls count as equal.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only title, followed by the parent's toString.
    return "HeaderModel_{"
        + "title=" + title
        + "}" + super.toString();
  }
}
