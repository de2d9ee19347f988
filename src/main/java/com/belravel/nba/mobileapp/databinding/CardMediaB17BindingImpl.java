/*
 * Hands the component and root to NoVariableBinding, which tags the root and binds nothing.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CardMediaB17BindingImpl extends NoVariableBinding {
  public CardMediaB17BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
