/*
 * Stand-in for the sign-in service's SDK, which is not available here. It does what the app
 * needs of it and nothing more: each call gives a new authorization code, which the app sends to
 * its own server's login.
 */
package social;

import java.util.UUID;

public final class SignInClient {
    private SignInClient() {
    }

    public static String authorize() {
        return UUID.randomUUID().toString();
    }
}
