/*
 * Single-argument callback whose behavior depends on kind, with arg cast to whatever type the
 * chosen branch needs. Kind and arg must therefore be paired: kind 0 needs a mutable state, and
 * any other kind needs a scope string. The second branch returns the number of rows changed by the
 * update.
 */
package app.health.ui;

import app.room.transaction.ChangeCounter;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda implements Function1 {
    public final int kind;
    public final Object arg;

    public SwitchLambda(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            // 0: keeps only the digits of the input; otherwise: gives memo records without a scope the given one
            switch (this.kind) {
                case 0:
                    {
                        runtime.MutableState2 state = (runtime.MutableState2) this.arg;
                        String input = (String) o;
                        intrinsics.Intrinsics.checkParameter(input, "it");
                        StringBuilder builder = new StringBuilder();
                        // The length is read once; the input String cannot change during the loop.
                        int length = input.length();
                        for (int i = 0; i < length; i++) {
                            char ch = input.charAt(i);
                            // For example the input "12a-3" stores "123", and an empty or
                            // digit-free input stores an empty string. Character.isDigit also
                            // accepts non-ASCII digits.
                            if (Character.isDigit(ch)) {
                                ((Appendable) builder).append(ch);
                            }
                        }
                        state.setValue(builder.toString());
                        return core.Unit.INSTANCE;
                    }
                default:
                    {
                        String scope = (String) this.arg;
                        sqlite.SQLiteConnection connection = (sqlite.SQLiteConnection) o;
                        intrinsics.Intrinsics.checkParameter(connection, "_connection");
                        // Only rows whose ownerScope is the empty string are updated; rows that
                        // already have a scope are left alone.
                        sqlite.SQLiteStatement statement = connection.prepare("UPDATE memo_record SET ownerScope = ? WHERE ownerScope = ''");
                        int result;
                        try {
                            // Binds the scope to the single placeholder, index 1.
                            statement.bindText(scope, 1);
                            statement.step();
                            // The change count is read after step and before the statement is
                            // closed.
                            result = ChangeCounter.changes(connection);
                        } finally {
                            // The statement is closed even if binding or stepping throws.
                            statement.close();
                        }
                        return result;
                    }
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves unchanged and unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given throwable as the inferred unchecked type, so checked exceptions pass
     * through without wrapping. It never returns; the RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
