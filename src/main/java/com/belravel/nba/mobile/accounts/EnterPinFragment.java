/*
 * Shows the password-recovery step where the user types the PIN they received and hands it to the
 * host activity. newInstance puts a serialized config into the fragment arguments; onCreate reads
 * it back, preferring saved state; and onActivityCreated uses its description text or falls back
 * to a default message. onAttach requires a YCForgotPasswordActivity host, kept until onDetach.
 * The request button validates that the input has six characters, then reports the PIN to the host
 * as the ENTER_RECOVERY_PIN step; the host decides what happens next.
 */
package com.belravel.nba.mobile.accounts;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belravel.common.android.util.Popup;
import com.belravel.nba.mobile.accounts.data.ForgotPasswordData;
import com.belravel.nba.mobile.rewards.LoyaltyConfigData;
import com.belravel.nba.mobileapp.R;

/**
 * Lets the user enter the recovery PIN sent by e-mail during password recovery.
 */
public class EnterPinFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach; the button click and requestValidateReset call
     * through it.
     */
    private YCForgotPasswordActivity listener;

    public static boolean DEBUG;


    private EditText pinEdit;
    private LoyaltyConfigData config;
    private TextView description;

    private View buttonRequest;

    /**
     * The same key is used for the arguments bundle and for saved state in onCreate.
     */
    public static final String ARGUMENT_CONFIG = "LoginFragment config";

    public EnterPinFragment() {
    }


    /**
     * The config is serialized into the arguments, which the framework keeps when it recreates the
     * fragment.
     */
    public static EnterPinFragment newInstance(LoyaltyConfigData loyaltyConfigData) {
        EnterPinFragment fragment = new EnterPinFragment();
        Bundle b = new Bundle();
        b.putSerializable(ARGUMENT_CONFIG, loyaltyConfigData);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Saved state that holds the config wins over arguments. Otherwise the arguments must exist,
        // so constructing the fragment without newInstance fails here.
        if(savedInstanceState != null && savedInstanceState.containsKey(ARGUMENT_CONFIG)) {
            config = (LoyaltyConfigData) savedInstanceState.getSerializable(ARGUMENT_CONFIG);
        }
        else {
            config = (LoyaltyConfigData) getArguments().getSerializable(ARGUMENT_CONFIG);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.yc_enter_pin_fragment, container, false);

        description = rootView.findViewById(R.id.description);

        pinEdit = rootView.findViewById(R.id.input_pin);
        pinEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

        });

        // Removes any editor action listener, so the keyboard action key does not submit; only the
        // button does.
        pinEdit.setOnEditorActionListener(null);

        buttonRequest = rootView.findViewById(R.id.request_button);
        ((TextView)buttonRequest.findViewById(R.id.button_text)).setText("REQUEST PASSWORD RESET");
        buttonRequest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(validate()) {
                    requestValidateReset();
                }
                else {
                    Popup.popup(listener, "Invalid PIN", "Enter a valid 6 digit PIN");
                }
            }
        });
        // The button starts enabled; invalid input is caught when it is clicked rather than by
        // disabling it.
        setButtonEnabled(buttonRequest, true);

        return rootView;

    }

    private void setButtonEnabled(View button, boolean enable) {
        button.setEnabled(enable);
        ((TextView)button.findViewById(R.id.button_text)).setEnabled(enable);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Failing at attach time surfaces a wrong host at once instead of at the first click.
        if (!(activity instanceof YCForgotPasswordActivity)) {
            throw new ClassCastException(activity.toString()
                    + " must implement forgot password");
        }
        listener = (YCForgotPasswordActivity)activity;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // config is null if newInstance was given null, in which case the default text is shown.
        description.setText(config != null ? config.description : "An email has been sent with your recovery PIN.  Enter the PIN here to reset your password.");

        pinEdit.requestFocus();

    }

    private void requestValidateReset() {

        // The raw text is sent without trimming.
        String pin = pinEdit.getText().toString();

        ForgotPasswordData fpData = new ForgotPasswordData();
        fpData.setUserPinEntry(pin);

        // The host activity receives the step and the data and drives the next recovery step.
        listener.onStepCompleted(YCForgotPasswordActivity.RecoveryState.ENTER_RECOVERY_PIN, fpData);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public boolean validate() {
        // Only the length is checked, not whether the characters are digits: "123456" and "abcdef"
        // both pass, while "12345" fails.
        return pinEdit.getText().toString().length() == 6;
    }
}
