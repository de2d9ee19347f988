/*
 * ENTER_RECOVERY_PIN is the only state, so a single completed step ends the activity. The caller
 * sends a serialized LoyaltyConfigData under EXTRA_CONFIG, and onCreate passes it to
 * EnterPinFragment, which fills the content area. onStepCompleted then returns RESULT_OK with the
 * entered PIN under EXTRA_PIN and finishes.
 */
package com.belravel.nba.mobile.accounts;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belravel.nba.mobile.accounts.data.ForgotPasswordData;
import com.belravel.nba.mobile.rewards.LoyaltyConfigData;

/**
 * Password recovery: asks for the recovery PIN and hands it back to the caller.
 */
public class YCForgotPasswordActivity extends AppCompatActivity {
    public static final String EXTRA_CONFIG = "Forgot password config";
    public static final String EXTRA_PIN = "Forgot password PIN";

    public enum RecoveryState {
        ENTER_RECOVERY_PIN
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped after recreation, when the fragment manager restores the fragment itself;
        // replacing it again would discard its state.
        if (savedInstanceState == null) {
            LoyaltyConfigData config = (LoyaltyConfigData) getIntent().getSerializableExtra(EXTRA_CONFIG);
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, EnterPinFragment.newInstance(config))
                    .commit();
        }
    }

    public void onStepCompleted(RecoveryState state, ForgotPasswordData data) {
        if (state == RecoveryState.ENTER_RECOVERY_PIN) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PIN, data.getUserPinEntry()));
            finish();
        }
    }
}
