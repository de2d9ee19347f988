/*
 * Construction tags the root view through NoVariableBinding, which refuses variables and never
 * runs a bound expression.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StmHubCardsHeaderBindingImpl extends NoVariableBinding {
  public StmHubCardsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
