/*
 * Concrete binding for a_main. On construction it gathers the layout's views by id into an array,
 * passes them to AMainBinding and requests a first rebind. The layout has no variables or observed
 * fields, so the dirty-flag cycle only sets and clears one bit. invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
public class AMainBindingImpl extends AMainBinding {

  /**
   * There are no included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
    // slots run from 1 to 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameMain, 1);
    sViewsWithIds.put(R.id.main_header, 2);
    sViewsWithIds.put(R.id.frame, 3);
    sViewsWithIds.put(R.id.navigation_bar, 4);
    sViewsWithIds.put(R.id.navigation_menu, 5);
    sViewsWithIds.put(R.id.menu_accounts, 6);
    sViewsWithIds.put(R.id.menu_products, 7);
    sViewsWithIds.put(R.id.menu_services, 8);
    sViewsWithIds.put(R.id.menu_settings, 9);
    sViewsWithIds.put(R.id.frameTypeUser, 10);
    sViewsWithIds.put(R.id.imgTypeUserLogo, 11);
    sViewsWithIds.put(R.id.tvTypeUserTittle, 12);
    sViewsWithIds.put(R.id.vProgressBar, 13);
  }
  /**
   * The root LinearLayout from slot 0, held so its tag can be cleared.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public AMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 14 is the 13 mapped slots plus slot 0 for the root. A smaller size would
    // leave no room for the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  /**
   * The casts follow the slot numbers in sViewsWithIds, not the field order: frame is slot 3 and
   * frameMain is slot 1. Changing the map without the casts would put the wrong views in the
   * fields or fail a cast.
   */
  private AMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means the base watches no observable objects.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[10]
        , (ImageView) bindings[11]
        , (MainHeader) bindings[2]
        , (TabItem) bindings[6]
        , (TabItem) bindings[7]
        , (TabItem) bindings[8]
        , (TabItem) bindings[9]
        , (BottomAppBar) bindings[4]
        , (TabLayout) bindings[5]
        , (TextView) bindings[12]
        , (ProgressBar) bindings[13]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the library read to locate this view, now that mapping is done.
    this.mboundView0.setTag(null);
    // Attaches this binding to root so the library can later return it for that view instead of
    // building a new one.
    setRootTag(root);
    // By this point the field initializer has set mDirtyFlags to all ones. This call narrows it to
    // 1 and schedules the first executeBindings.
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
   * Nothing is stored, and any variable id gets true back.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so hasPendingBindings is true before the first bind. invalidateAll
   * narrows it to bit 0, the only bit this class sets.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
