/*
 * Fills a FlowRow with one chip per group in MemoSheetComponents.statusGroups, each labelled by
 * getStatusLabel of u_2.G(group). A chip is selected when any status in its group is contained in
 * the filter's statuses. Its click callback is a StatusGroupCallbackLambda of the group and
 * onClick, and it is reused unless the composer reports a change.
 */
package app.ui3;

import java.util.Iterator;
import java.util.List;

import app.memo.model.MemoFilter;

import jg.a_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import layout.box.u0_2;

import s0.m_2;

import vf.s_2;

import wf.u_2;

import app.memo4.MemoStrings;

public final class TagRowLambda implements Function3 {
	public TagRowLambda(Function1 onClick, MemoFilter selectionState) {
		this.onClick = onClick;
		this.selectionState = selectionState;
	}

	@Override
	public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
		u0_2 scope = (u0_2) scopeArg;
		m_2 composer = (m_2) composerArg;
		int changed = ((Number)changedArg).intValue();
		Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
		// Skip recomposition when the inputs are unchanged and skipping is allowed.
		if((changed & 17) == 16 && composer.u())
			composer.w();
		else {
			Iterator<List<String>> groupIterator = MemoSheetComponents.statusGroups.iterator();

			while(groupIterator.hasNext()) {
				List<String> group = groupIterator.next();
				String label = MemoStrings.getStatusLabel(u_2.G(group));
				boolean selected;

				found: {
					notFound: {
						// An empty group is never selected; otherwise the scan stops with true at
						// the first status found in the selection.
						if(!group.isEmpty()) {
							Iterator<String> statusIterator = group.iterator();

							String status;
							do {
								if(!statusIterator.hasNext()) {
									break notFound;
								}

								status = statusIterator.next();
							} while(!this.selectionState.getStatuses().contains(status));

							selected = true;
							break found;
						}
					}
					selected = false;
				}

				Function1 onClick = this.onClick;
				boolean inputsChanged = composer.I(onClick) | composer.l(group);
				Object remembered = composer.g();
				Object callback;
				if(inputsChanged || remembered == m_2.a_2.a) {
					StatusGroupCallbackLambda created = new StatusGroupCallbackLambda(group, onClick);
					composer.C(created);
					callback = created;
				} else {
					callback = remembered;
				}

				MemoSheetComponents.SelectableChip(label, selected, (a_2)callback, composer, 0);
			}

		}

		return s_2.a;
	}
	public final Function1 onClick;
	public final MemoFilter selectionState;
}
