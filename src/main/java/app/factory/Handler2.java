/*
 * Handler2 is created through a stateless nested factory that ignores its context and options and
 * returns a fresh Handler2 on every call. All factory instances compare equal by type.
 */
package app.factory;

import app.request.Options;

public final class Handler2 {
    public static final class DefaultHandlerFactory implements HandlerFactory {
        @Override
        public Handler2 create(HandlerContext context, Options obj) {
            return new Handler2();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof DefaultHandlerFactory;
        }

        @Override
        public int hashCode() {
            return DefaultHandlerFactory.class.hashCode();
        }
    }
}
