/*
 * Binds a product information screen to a ProductTextFormatter that has no observable fields.
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2, and when either is set executeBindings
 * reads the formatter's getters to fill and show or hide the summary, the description and the
 * attributes list. The toolbar is found by id at slot 7, and the list at slot 6 is passed to
 * RecyclerToolbarBinding3.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

public class ActivityProductInfoBinding extends RecyclerToolbarBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 7);
  }

  private final LinearLayout rootLayout;
  private final LinearLayout layout1;
  private final LinearLayout summaryLayout;
  private final TextView summaryText;
  private final LinearLayout descriptionLayout;
  private final TextView descriptionText;
  private long mDirtyFlags = -1;

  public ActivityProductInfoBinding(BindingComponent bindingComponent, View root) {
    // 8 slots: indices 0–6 come from the layout's tagged views, plus the toolbar at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityProductInfoBinding(BindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (RecyclerView) bindings[6],
        (StyleableToolbar) bindings[7]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.layout1 = (LinearLayout) bindings[1];
    this.layout1.setTag(null);
    this.summaryLayout = (LinearLayout) bindings[2];
    this.summaryLayout.setTag(null);
    this.summaryText = (TextView) bindings[3];
    this.summaryText.setTag(null);
    this.descriptionLayout = (LinearLayout) bindings[4];
    this.descriptionLayout.setTag(null);
    this.descriptionText = (TextView) bindings[5];
    this.descriptionText.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(ProductTextFormatter viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x1 marks a new formatter; mask 0x3 in executeBindings covers it along with
      // invalidateAll's 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductTextFormatter viewModel = this.viewModel;
    // Non-zero after setViewModel or invalidateAll; zero means there is nothing to rebind.
    long viewModelFlags = dirtyFlags & 0x3L;
    Spanned summaryValue = null;
    boolean summaryVisible = false;
    boolean listVisible;
    boolean descriptionVisible;
    Spanned descriptionValue;

    // With a null formatter every section is hidden and its text cleared. summaryValue and
    // summaryVisible get those defaults where they are declared; the others get them in the else
    // branch.
    if (viewModelFlags != 0 && viewModel != null) {
      summaryVisible = viewModel.hasSummary();
      descriptionValue = viewModel.getDescription();
      summaryValue = viewModel.getSummary();
      listVisible = viewModel.hasAttributes();
      descriptionVisible = viewModel.hasDescription();
    } else {
      descriptionValue = null;
      descriptionVisible = false;
      listVisible = false;
    }
    if (viewModelFlags != 0) {
      BindingUtils.setVisibleOrHidden(this.summaryLayout, summaryVisible);
      TextBindings.setText(this.summaryText, summaryValue);
      BindingUtils.setVisibleOrHidden(this.descriptionLayout, descriptionVisible);
      TextBindings.setText(this.descriptionText, descriptionValue);
      BindingUtils.setVisibleOrHidden(this.recyclerView, listVisible);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces pending bits with 0x2, which mask 0x3 still covers.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
}
