// Stand-in for the ticketing SDK's sign-in screen (the SDK and its sign-in service are not served
// by any registry): a first-name field and a "Sign in" button, which signs the SDK user in with a
// new token and that first name, and returns RESULT_OK. Back leaves it cancelled.
package com.belrelia.sdk.ui.content.auth;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.belrelia.sdk.core.AXSSDK;
import com.belrelia.sdk.ui.StandInScreen;

import java.util.Collections;
import java.util.UUID;

public class AXSSignInActivity extends StandInScreen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText firstName = new EditText(this);
        firstName.setHint("First name");
        screen.addView(firstName);
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(view -> {
            AXSSDK.getUser().signIn(UUID.randomUUID().toString(), firstName.getText().toString(), Collections.emptyList());
            setResult(RESULT_OK);
            finish();
        });
        screen.addView(signIn);
        firstName.requestFocus();
    }
}
