// Stand-in for the ticketing SDK's screens (the SDK is not served by any registry): a plain screen
// that shows its name.
package com.belrelia.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class StandInScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(getClass().getSimpleName());
        setContentView(name);
    }
}
