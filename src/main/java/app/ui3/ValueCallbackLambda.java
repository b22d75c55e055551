/*
 * Binds a string to a one-argument function so it can run as a no-argument callback; each call
 * passes the same stored argument.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;

import jg.a_2;

import vf.s_2;

public final class ValueCallbackLambda implements a_2 {
	public ValueCallbackLambda(String argument, Function1 callback) {
		this.callback = callback;
		this.argument = argument;
	}

	@Override
	public final Object b() {
		this.callback.invoke(this.argument);
		return s_2.a;
	}
	public final Function1 callback;
	public final String argument;
}
