/*
 * Returns the given activity's ViewModelStore on each invoke call, acting as ViewModelLazy's store
 * producer in ThemeContentActivity, so the view model lives as long as that store.
 */
package com.bralerix.ui.theme.detail;

import ak.ZeroArgFunction;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import bk.DisplayUtils;
import bk.LambdaBase;

public final class ViewModelStoreProvider extends LambdaBase implements ZeroArgFunction {
  public final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    ViewModelStore store = activity.getViewModelStore();
    DisplayUtils.checkNotNullValue(store, "viewModelStore");
    return store;
  }
}
