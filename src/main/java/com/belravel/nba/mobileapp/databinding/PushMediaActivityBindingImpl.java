/*
 * Passes the binding component and root view to NoVariableBinding, which tags the root and binds
 * nothing.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PushMediaActivityBindingImpl extends NoVariableBinding {
  public PushMediaActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
