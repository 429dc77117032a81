/*
 * Concrete binding for a_options_filterable. It maps the four id'd views and the ConstraintLayout
 * root into an array, passes the views to AOptionsFilterableBinding and requests a first rebind.
 * With no variables or observed fields, invalidateAll sets the dirty flag and executeBindings
 * clears it.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;

@SuppressWarnings("unchecked")
public class AOptionsFilterableBindingImpl extends AOptionsFilterableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1, since slot 0 holds the root.
    sViewsWithIds.put(R.id.cancel, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.search_bar, 3);
    sViewsWithIds.put(R.id.results_recycler_view, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public AOptionsFilterableBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AOptionsFilterableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // resultsRecyclerView comes from slot 4 and searchBar from slot 3, so the cast indexes are not
    // in argument order.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        , (RecyclerView) bindings[4]
        , (AppCompatEditText) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the root's mapping tag once mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 1 and schedules executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending, including the initial all-ones value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * This initializer runs after the superclass constructor and before the rest of the private
   * constructor body.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
