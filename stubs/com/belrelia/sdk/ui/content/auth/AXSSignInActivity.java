// Stand-in for the ticketing SDK's sign-in screen (the SDK is not served by any registry): a plain
// screen that shows its name.
package com.belrelia.sdk.ui.content.auth;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AXSSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText("AXSSignInActivity");
        setContentView(name);
    }
}
