// Stand-in for Google's sign-in service (the account picker on the device and the ID-token issuer and
// verifier behind it), which cannot be had here. The account a user would pick is signIn(...)'d; each
// sign-in issues a fresh ID token bound to the requesting client id and nonce; the app's backend checks
// a token with verify(...), as a real backend checks a Google ID token.
package googlesignin;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GoogleAccounts {
    /** What a verified ID token says about its account. */
    public static final class Claims {
        public final String subject;
        public final String email;
        public final String name;
        public final String picture;
        public final String audience;
        public final String nonce;
        public final long expiresAtMillis;

        Claims(String subject, String email, String name, String picture, String audience, String nonce, long expiresAtMillis) {
            this.subject = subject;
            this.email = email;
            this.name = name;
            this.picture = picture;
            this.audience = audience;
            this.nonce = nonce;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Claims> ISSUED = new ConcurrentHashMap<>();
    private static final long LIFETIME_MILLIS = 60 * 60 * 1000L;

    private static volatile String email;
    private static volatile String name;
    private static volatile String picture;

    private GoogleAccounts() {
    }

    /** The account the user picks on the device; null signs out (then no credential is found). */
    public static void signIn(String accountEmail, String displayName, String pictureUrl) {
        email = accountEmail;
        name = displayName;
        picture = pictureUrl;
    }

    public static void signOut() {
        email = null;
    }

    public static boolean hasAccount() {
        return email != null;
    }

    /** Issues an ID token for the signed-in account, or null when none is signed in. */
    public static String issue(String audience, String nonce) {
        String accountEmail = email;
        if (accountEmail == null) return null;
        byte[] raw = new byte[24];
        RANDOM.nextBytes(raw);
        StringBuilder token = new StringBuilder("gid.");
        for (byte b : raw) token.append(String.format("%02x", b));
        String subject = Integer.toHexString(accountEmail.toLowerCase().hashCode());
        ISSUED.put(token.toString(), new Claims(subject, accountEmail, name, picture, audience, nonce,
                System.currentTimeMillis() + LIFETIME_MILLIS));
        return token.toString();
    }

    /** The claims of a token this service issued and that has not expired; null otherwise. */
    public static Claims verify(String idToken) {
        if (idToken == null) return null;
        Claims claims = ISSUED.get(idToken);
        if (claims == null || claims.expiresAtMillis < System.currentTimeMillis()) return null;
        return claims;
    }

    public static String displayName() {
        return name;
    }

    public static String pictureUrl() {
        return picture;
    }

    public static String accountEmail() {
        return email;
    }
}
