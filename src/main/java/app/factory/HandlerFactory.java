/*
 * Factory contract for Handler2, with a shared default instance that returns a plain Handler2.
 */
package app.factory;

import app.request.Options;

public interface HandlerFactory {
    Handler2.DefaultHandlerFactory DEFAULT = new Handler2.DefaultHandlerFactory();

    Handler2 create(HandlerContext context, Options obj);
}
