/*
 * Concrete binding for a_main_wealth. It maps the layout's eight id'd views into an array, hands
 * them to AMainWealthBinding and marks itself dirty for a first pass. There are no variables or
 * observed fields, so executeBindings only clears the flag and hasPendingBindings only tests it.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.MainHeader;

@SuppressWarnings("unchecked")
public class AMainWealthBindingImpl extends AMainWealthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because mapBindings puts the root in slot 0.
    sViewsWithIds.put(R.id.main_header, 1);
    sViewsWithIds.put(R.id.frame, 2);
    sViewsWithIds.put(R.id.navigation_bar, 3);
    sViewsWithIds.put(R.id.navigation_menu, 4);
    sViewsWithIds.put(R.id.menu_accounts, 5);
    sViewsWithIds.put(R.id.menu_products, 6);
    sViewsWithIds.put(R.id.menu_services, 7);
    sViewsWithIds.put(R.id.menu_settings, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public AMainWealthBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 covers slot 0 plus the eight slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AMainWealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index follows the map above: mainHeader comes from slot 1 and frame from slot 2,
    // even though the constructor lists frame first.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (MainHeader) bindings[1]
        , (TabItem) bindings[5]
        , (TabItem) bindings[6]
        , (TabItem) bindings[7]
        , (TabItem) bindings[8]
        , (BottomAppBar) bindings[3]
        , (TabLayout) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's mapping tag once it has been read.
    this.mboundView0.setTag(null);
    // Lets the library find this binding again from root.
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 1 and requests a rebind.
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

  /**
   * Accepts any id and returns true without keeping the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so clearing the flags is the whole pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Nonzero from the start, so a binding is pending until the first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
