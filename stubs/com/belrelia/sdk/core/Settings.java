// Stand-in for the ticketing SDK's settings (the SDK is not served by any registry): it keeps what
// the app sets so that a run can read it back.
package com.belrelia.sdk.core;

import com.belrelia.sdk.core.base.AXSEnvironment;
import com.belrelia.sdk.core.models.AXSSocialLoginOption;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Settings {
    private static final Settings INSTANCE = new Settings();

    private AXSEnvironment apiEnvironment;
    private Set<AXSSocialLoginOption> socialLoginOptions = Collections.emptySet();

    public static Settings getInstance() {
        return INSTANCE;
    }

    public void setApiEnvironment(AXSEnvironment environment) {
        apiEnvironment = environment;
    }

    public AXSEnvironment getApiEnvironment() {
        return apiEnvironment;
    }

    public void setSocialLoginOptions(Set<AXSSocialLoginOption> options) {
        socialLoginOptions = Collections.unmodifiableSet(new HashSet<>(options));
    }

    public Set<AXSSocialLoginOption> getSocialLoginOptions() {
        return socialLoginOptions;
    }
}
