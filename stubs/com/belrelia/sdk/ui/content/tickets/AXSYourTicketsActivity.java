// Stand-in for the ticketing SDK's tickets screen (the SDK is not served by any registry): a plain
// screen that shows its name.
package com.belrelia.sdk.ui.content.tickets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AXSYourTicketsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText("AXSYourTicketsActivity");
        setContentView(name);
    }
}
