/*
 * Builds and shows the dialog in one call; OK has no listener, so tapping it only dismisses the
 * dialog.
 */
package com.belravel.common.android.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows a message dialog with an OK button.
 */
public class Popup {
    public static void popup(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
