/*
 * Forwards the component and root to NoVariableBinding, so setVariable returns false for any id.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CardEventH7BindingImpl extends NoVariableBinding {
  public CardEventH7BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
