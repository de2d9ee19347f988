/*
 * Forwards the component and root view to NoVariableBinding, so setVariable returns false for any
 * id.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MediaCarouselCardBindingImpl extends NoVariableBinding {
  public MediaCarouselCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
