/*
 * Construction tags the root view via NoVariableBinding; variables are refused and no expressions
 * run.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CardMediaB15BindingImpl extends NoVariableBinding {
  public CardMediaB15BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
