/*
 * Supplies a fresh AuthRepository on each call to b.
 */
package app.auth2;

import auth.AuthRepository;

public final class UserInfoFactory implements jg.a_2 {
    @Override
    public final Object b() {
        return new AuthRepository();
    }
}
