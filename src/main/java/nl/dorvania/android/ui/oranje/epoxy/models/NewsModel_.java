/*
 * Wraps the news row model with chainable setters and Epoxy lifecycle hooks so it can be placed in
 * an EpoxyController. Each data setter calls onMutation before writing the news list or the
 * selection callback. addTo records the model's state at add time, and the pre- and post-bind
 * hooks check against it, which is why equals and hashCode cover every field. Optional bound and
 * visibility listeners are called from the bind and visibility hooks, and reset clears all four
 * fields before the base class state.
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

import nl.dorvania.android.db.entities.ContentItem;
import nl.dorvania.android.db.entities.ContentItemList;

public class NewsModel_ extends NewsModel implements GeneratedModel<NewsModel.Holder>{
  /**
   * Optional hook told after each bind. Only whether it is set counts in equals and hashCode, not
   * which listener it is.
   */
  private OnModelBoundListener<NewsModel_, NewsModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NewsModel_, NewsModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the state recorded for the later bind checks is the state the
    // model has once it is added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NewsModel.Holder object,
      final int position) {
    // Fails with this message if any field counted by hashCode changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NewsModel.Holder object, int position) {
    // The listener runs before the check below, so a listener that changes the model during bind
    // is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(NewsModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final NewsModel.Holder object) {
    // The listener hears of the new state first, then the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final NewsModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }


  public NewsModel_ contentItem(ContentItemList contentItem) {
    // onMutation comes before the write, so Epoxy can reject a change to a model already added to
    // a controller before the news list is replaced.
    onMutation();
    this.contentItem = contentItem;
    return this;
  }

  public NewsModel_ onNewsSelected(Function1<? super ContentItem, Unit> onNewsSelected) {
    onMutation();
    this.onNewsSelected = onNewsSelected;
    return this;
  }

  @Override
  public NewsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewsModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NewsModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NewsModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewsModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }


  @Override
  public NewsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NewsModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a fresh, empty holder.
    return new NewsModel.Holder();
  }

  @Override
  public NewsModel_ reset() {
    // Both listeners and both data fields are cleared before super.reset, so a reused model
    // carries nothing from its last use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.contentItem = null;
    this.onNewsSelected = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewsModel_)) return false;
    if (!super.equals(o)) return false;
    NewsModel_ that = (NewsModel_) o;
    // Listeners and the callback count only by whether they are set, so swapping one lambda for
    // another alone does not make two models differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The news list is the only field compared by value; null equals only null.
    if (contentItem != null ? !contentItem.equals(that.contentItem) : that.contentItem != null) {
      return false;
    }
    if ((onNewsSelected == null) != (that.onNewsSelected == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: super hash 1, no listeners, no news list and a callback set gives 31, then 29791,
    // then 28629151, then 887503682. Larger values wrap as Java int arithmetic does.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 961 == 31 * 31
    result = 961 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (contentItem != null ? contentItem.hashCode() : 0);
    result = 31 * result + (onNewsSelected != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the news list is printed, followed by the base class text; the callbacks are left out.
    return "NewsModel_{" +
        "contentItem=" + contentItem +
        "}" + super.toString();
  }
}
