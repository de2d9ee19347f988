package com.belravel.nba.mobile.AXS;

import static com.belravel.common.integration.util.URLResolver.LaunchType.DO_NOT_LAUNCH;
import static com.belrelia.sdk.core.base.AXSEnvironment.PRODUCTION;
import static com.belrelia.sdk.core.models.AXSSocialLoginOption.BLIZZARD;
import static com.belrelia.sdk.core.models.AXSSocialLoginOption.FACEBOOK;
import static org.junit.Assert.*;

import android.content.Intent;

import com.belrelia.sdk.core.Settings;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.Set;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AXSResolversTest {
    private final Settings settings = Settings.getInstance();

    private Intent open(String link) {
        // Returns the resolver's intent; with DO_NOT_LAUNCH the tests only inspect it.
        return YCUrlResolver.get().intentForUrl("yc://" + link, RuntimeEnvironment.getApplication(), DO_NOT_LAUNCH);
    }

    @After
    public void reset() {
        settings.setApiEnvironment(null);
        settings.setSocialLoginOptions(Set.of());
    }

    @Test
    public void appLinkGivesLauncherIntent() {
        for (String feature : new String[]{"AXS_MY_EVENTS", "AXS_ACCOUNT", "AXS_UPCOMING_EVENT", "AXS_FLASH_SEATS", "AXS_FIND_TICKETS"}) {
            // Cleared per feature so each check sees only what that link set.
            reset();
            Intent intent = open(feature + "?socialLogin=Facebook&logInToSSO=true");
            assertEquals(AXSExperienceLaunchActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(feature, intent.getStringExtra("AXS Experience Type"));
            assertTrue(intent.getBooleanExtra("AXS SSO linking", false));
            // AXS_FIND_TICKETS alone leaves environment and social options untouched.
            boolean sets = !feature.equals("AXS_FIND_TICKETS");
            assertEquals(sets ? PRODUCTION : null, settings.getApiEnvironment());
            assertEquals(sets ? Set.of(FACEBOOK) : Set.of(), settings.getSocialLoginOptions());
        }
    }

    @Test
    public void socialLoginSetsOrKeepsOptions() {
        var fb = Set.of(FACEBOOK);
        // All gives both options and blizzard, lowercase, still matches one; None, Other and empty
        // keep what was set.
        Object[][] cases = {{"All", Set.of(FACEBOOK, BLIZZARD)}, {"blizzard", Set.of(BLIZZARD)}, {"None", fb}, {"Other", fb}, {"", fb}};
        for (String feature : new String[]{"AXS_MY_EVENTS", "AXS_ACCOUNT", "AXS_UPCOMING_EVENT", "AXS_FLASH_SEATS"}) {
            for (Object[] c : cases) {
                // Starting each case from FACEBOOK alone makes a kept value show up as fb.
                settings.setSocialLoginOptions(fb);
                open(feature + "?socialLogin=" + c[0]);
                assertEquals(feature + c[0], c[1], settings.getSocialLoginOptions());
            }
        }
    }

    @Test
    public void logInToSsoIsParsedBoolean() {
        // Each default is the opposite of the expected value, so passing proves the extra was
        // written: True matches despite case, while yes and a missing flag give false.
        assertTrue(open("AXS_FLASH_SEATS?logInToSSO=True").getBooleanExtra("AXS SSO linking", false));
        assertFalse(open("AXS_FLASH_SEATS?logInToSSO=yes").getBooleanExtra("AXS SSO linking", true));
        assertFalse(open("AXS_FLASH_SEATS").getBooleanExtra("AXS SSO linking", true));
    }

    @Test
    public void linkWithoutResolverOpensNothing() {
        // A feature with no resolver yields no intent, and resolveUrl reports false.
        assertNull(open("AXS_WALLET"));
        assertFalse(YCUrlResolver.get().resolveUrl(new YCUrl("yc://AXS_WALLET"), RuntimeEnvironment.getApplication()));
    }
}
