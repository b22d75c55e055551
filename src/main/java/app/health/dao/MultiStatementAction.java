/*
 * Bundles three operations behind one function object, picked by kind. Kind 0 deletes a device's
 * blood_oxygen rows. Kind 1 lists the distinct memo purposes visible to an owner scope. Any other
 * kind reduces a string to its digits and writes the result into a MutableState2. The meaning of
 * both the argument field and invoke's parameter changes with kind. The argument passed at
 * construction must therefore match the kind, or the casts in invoke throw ClassCastException.
 */
package app.health.dao;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import s0.MutableState2;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

public final class MultiStatementAction implements Function1
{
    public final int kind;
    public final Object argument;

    public MultiStatementAction(int kind, Object argument)
    {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch(kind) {
            default: {
                final MutableState2 sink = (MutableState2)argument;
                final String s = (String)obj;
                Intrinsics.checkNotNullParameter(s, "it");
                StringBuilder sb = new StringBuilder();
                // Character.isDigit also accepts non-ASCII digits. "a1-2b3" becomes "123", and
                // digits from other scripts are kept too.
                for (int i = 0; i < s.length(); i++) {
                    final char ch = s.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                // The filtered text replaces the state value, even when no digits were found and
                // it is empty.
                sink.setValue(sb.toString());
                return Unit.INSTANCE;
            }
            case 0: {
                final String deviceId = (String)this.argument;
                final SQLiteConnection connection = (SQLiteConnection)obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                final SQLiteStatement statement = connection.prepare("DELETE FROM blood_oxygen WHERE deviceId = ?");
                try {
                    statement.bindText(1, deviceId);
                    // A single step executes the DELETE. Its boolean result is not needed.
                    statement.step();
                    return Unit.INSTANCE;
                }
                finally {
                    statement.close();
                }
            }
            case 1: {
                final String ownerScope = (String)this.argument;
                final SQLiteConnection connection = (SQLiteConnection)obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Skips empty purposes and deleted memos. It accepts rows scoped to the given
                // owner, to an empty scope or to 'local'. DISTINCT with ORDER BY returns each
                // purpose once, in ascending text order.
                final SQLiteStatement statement = connection.prepare("SELECT DISTINCT purpose FROM memo_record WHERE purpose <> '' AND deleted = 0 AND (ownerScope = ? OR ownerScope = '' OR ownerScope = 'local') ORDER BY purpose");
                try {
                    statement.bindText(1, ownerScope);
                    final ArrayList<String> list = new ArrayList<String>();
                    while (statement.step()) {
                        // Column 0 is the only column selected, so no lookup by name is needed.
                        list.add(statement.getText(0));
                    }
                    return list;
                }
                finally {
                    statement.close();
                }
            }
        }
    }
}
