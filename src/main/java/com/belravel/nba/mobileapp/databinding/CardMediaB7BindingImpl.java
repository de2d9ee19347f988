/*
 * Construction tags the root view via NoVariableBinding; variables are refused and no expressions
 * run.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CardMediaB7BindingImpl extends NoVariableBinding {
  public CardMediaB7BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
