// Stand-in for the ticketing SDK's entry point (the SDK and its sign-in service are not served by
// any registry). Its user is signed out until signIn is called, which stands for the SDK's own
// sign-in screen having succeeded.
package com.belrelia.sdk.core;

import com.belrelia.sdk.core.models.AccessToken;
import com.belrelia.sdk.core.models.flashseats.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AXSSDK {
    private static final AXSUser USER = new AXSUser();

    public static AXSUser getUser() {
        return USER;
    }

    public static class AXSUser {
        private AccessToken accessToken;
        private Profile profile;
        private List<User> linkedFlashUsers = Collections.emptyList();

        public boolean isAuthorized() {
            return accessToken != null;
        }

        public AccessToken getAccessToken() {
            return accessToken;
        }

        public Profile getProfile() {
            return profile;
        }

        public List<User> getLinkedFlashUsers() {
            return linkedFlashUsers;
        }

        /** Signs the user in with the given token, first name and linked users; a null token signs out. */
        public void signIn(String token, String firstName, List<User> flashUsers) {
            accessToken = token == null ? null : new AccessToken(token);
            profile = token == null ? null : new Profile(firstName);
            linkedFlashUsers = token == null ? Collections.emptyList() : new ArrayList<>(flashUsers);
        }
    }

    public static class Profile {
        private final String firstName;

        Profile(String firstName) {
            this.firstName = firstName;
        }

        public String getFirstName() {
            return firstName;
        }
    }
}
