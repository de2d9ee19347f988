/*
 * Forwards the component and root to NoVariableBinding, so setVariable returns false for any id.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CardMediaB16BindingImpl extends NoVariableBinding {
  public CardMediaB16BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
