/*
 * Builds a new Component on each get() call from the objects yielded by three stored providers,
 * plus a fresh ComponentConfig.
 */
package app.view;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.ComponentConfig;
import app.core.ActiveMacRegistry;
import app.core.Component;
import app.core.TypefaceCache;
import app.policy.BackgroundLinkPolicy;

public final class ComponentFactory implements j6.c_2 {
    /**
     * Typed as Object so the view constructor can store views here. get() casts these fields back
     * to k6.a_2, so it only works on instances made by the first constructor and otherwise throws
     * ClassCastException.
     */
    public final Object primaryProvider;
    public final Object secondaryProvider;
    public final Object tertiaryProvider;

    public ComponentFactory(k6.a_2 primaryProvider, k6.a_2 secondaryProvider, k6.a_2 tertiaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }

    // Binding form: the given views are kept in the same three fields.
    public ComponentFactory(LinearLayout layout, ImageButton button, LinearLayout container, TextView label) {
        this.primaryProvider = button;
        this.secondaryProvider = container;
        this.tertiaryProvider = label;
    }

    @Override
    public Object get() {
        // Order matters: the primary's result is cast to BackgroundLinkPolicy, the secondary's to
        // ActiveMacRegistry and the tertiary's to TypefaceCache, and a result of any other type
        // fails its cast.
        return new Component((BackgroundLinkPolicy) ((k6.a_2) this.primaryProvider).get(), (ActiveMacRegistry) ((k6.a_2) this.secondaryProvider).get(), (TypefaceCache) ((k6.a_2) this.tertiaryProvider).get(), new ComponentConfig());
    }
}
