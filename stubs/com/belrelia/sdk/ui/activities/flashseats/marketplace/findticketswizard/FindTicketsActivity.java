// Stand-in for the ticketing SDK's find-tickets screen (the SDK is not served by any registry): a plain
// screen that shows its name.
package com.belrelia.sdk.ui.activities.flashseats.marketplace.findticketswizard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class FindTicketsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText("FindTicketsActivity");
        setContentView(name);
    }
}
