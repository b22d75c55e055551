/*
 * Marker contract: a Component passed to HandlerFactory.create that adds no members of its own.
 */
package app.factory;

import app.core.Component;

public interface HandlerContext extends Component {
}
