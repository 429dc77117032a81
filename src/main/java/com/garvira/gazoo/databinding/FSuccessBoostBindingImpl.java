/*
 * Concrete binding for the success-boost layout, which has no variables and observes no data. The
 * constructor maps the root and the seven id-listed views into an eight-slot array and hands them
 * to the base class. After that, the only state is a dirty flag that invalidateAll sets to 0x1 and
 * executeBindings clears without touching any view.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

@SuppressWarnings("unused")
public class FSuccessBoostBindingImpl extends FSuccessBoostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Fills slots 1 to 7 from these ids; slot 0 is the root, found by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvDescription, 3);
    sViewsWithIds.put(R.id.vSuccessBtn, 4);
    sViewsWithIds.put(R.id.marginLeft, 5);
    sViewsWithIds.put(R.id.marginRight, 6);
    sViewsWithIds.put(R.id.marginBottom, 7);
  }

  public FSuccessBoostBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FSuccessBoostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observed slots, so onFieldChange has nothing to dispatch.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.Button) bindings[4]
    );
    // frame is slot 0, the root, whose mapping tag is cleared here.
    this.frame.setTag(null);
    setRootTag(root);
    // Sets the flag so hasPendingBindings reports true until the first executeBindings pass clears
    // it.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing is written into views; the pass only resets the flag.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
