/*
 * Serves two one-argument actions chosen by kind, casting first and second differently in each
 * branch. Kind 0 runs the optional keyboard's c() and then the given action. Any other kind sets
 * audioPath on the memo_record row with a matching id, through the connection it is passed.
 */
package app.ui3;

import e2.t3_2;

import h0.g2_2;

import jg.a_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import v5.c_2;

import vf.s_2;

public final class KeyboardActionLambda implements Function1 {
	public KeyboardActionLambda(Object first, int kind, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object argument) {
		try {
			switch (kind) {
			case 0: {
				t3_2 keyboard = (t3_2) first;
				a_2 action = (a_2) second;
				Intrinsics.checkNotNullParameter((g2_2) argument, "$this$KeyboardActions");
				if(keyboard != null) {
					keyboard.c();
				}
				action.b();
				return s_2.a;
			}
			default: {
				String audioPath = (String) first;
				String id = (String) second;
				v5.a_2 connection = (v5.a_2) argument;
				Intrinsics.checkNotNullParameter(connection, "_connection");
				c_2 statement = connection.H0("UPDATE memo_record SET audioPath = ? WHERE id = ?");

				// The statement is closed in finally whether or not the calls on it throw.
				try {
					// audioPath goes with index 1 and id with index 2, which is the order of the
					// two ? marks in the statement text.
					statement.a0(audioPath, 1);
					statement.a0(id, 2);
					statement.C0();
				} finally {
					statement.close();
				}

				return s_2.a;
			}
			}
		} catch (Throwable error) {
			// sneakyThrow never returns; its RuntimeException result type lets this line end the
			// method for the compiler.
			throw sneakyThrow(error);
		}
	}

	public final int kind;
	public final Object first;
	public final Object second;

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
		throw (T) error;
	}
}
