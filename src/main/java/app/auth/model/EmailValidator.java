package app.auth.model;

import java.util.regex.Pattern;

/** Local email format check run before the server check. */
public final class EmailValidator {
    public static final EmailValidator INSTANCE = new EmailValidator();
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
