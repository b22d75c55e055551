/*
 * On each invoke, returns the object that ServiceLocator.a().b yields for ConfigService.class,
 * cast to ConfigService.
 */
package com.oblanex.ai.memo.ai;

import jg.Function0;
import nd.ServiceLocator;

public final class ConfigServiceProvider implements Function0<ConfigService> {
    @Override
    public final ConfigService invoke() {
        return (ConfigService) ServiceLocator.a().b(ConfigService.class);
    }
}
