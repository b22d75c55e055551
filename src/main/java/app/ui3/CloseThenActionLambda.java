/*
 * Runs an optional resource's c() and then a required action, as one no-argument callback.
 */
package app.ui3;

import e2.t3_2;

import jg.a_2;

import vf.s_2;

public final class CloseThenActionLambda implements a_2 {
	public CloseThenActionLambda(t3_2 resource, a_2 action) {
		this.resource = resource;
		this.action = action;
	}

	@Override
	public final Object b() {
		// A null resource is simply skipped, but action must be non-null.
		if(resource != null) {
			resource.c();
		}

		action.b();
		return s_2.a;
	}
	public final a_2 action;
	public final t3_2 resource;
}
