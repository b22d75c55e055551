/*
 * Turns a text-change function into a no-argument callback that passes it an empty string on every
 * call.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;

import jg.a_2;

import vf.s_2;

public final class EmptyStringCallbackLambda implements a_2 {
	public EmptyStringCallbackLambda(Function1 onTextChange) {
		this.onTextChange = onTextChange;
	}

	@Override
	public final Object b() {
		this.onTextChange.invoke("");
		return s_2.a;
	}
	public final Function1 onTextChange;
}
