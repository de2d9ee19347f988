/*
 * Forwards the component and root to NoVariableBinding, so setVariable returns false for any id.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CardMediaB13BindingImpl extends NoVariableBinding {
  public CardMediaB13BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
