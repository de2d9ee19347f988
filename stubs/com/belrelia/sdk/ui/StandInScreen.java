// Stand-in for the ticketing SDK's screens (the SDK is not served by any registry): a plain screen
// that shows its name.
package com.belrelia.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StandInScreen extends Activity {
    /** The screen's column of views, its name first; a stand-in may add its own below. */
    protected LinearLayout screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(this);
        name.setText(getClass().getSimpleName());
        screen.addView(name);
        setContentView(screen);
    }
}
