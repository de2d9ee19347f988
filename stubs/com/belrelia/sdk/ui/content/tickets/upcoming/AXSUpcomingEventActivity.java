// Stand-in for the ticketing SDK's upcoming-event screen (the SDK is not served by any registry): a plain
// screen that shows its name.
package com.belrelia.sdk.ui.content.tickets.upcoming;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AXSUpcomingEventActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText("AXSUpcomingEventActivity");
        setContentView(name);
    }
}
