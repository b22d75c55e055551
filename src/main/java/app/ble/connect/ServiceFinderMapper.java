/*
 * Lets ServiceByUuidFinder be used as an af.e_2. apply forwards the value and casts the result to
 * we.k_2.
 */
package app.ble.connect;

public final class ServiceFinderMapper implements af.e_2 {
    public final ServiceByUuidFinder finder;

    public ServiceFinderMapper(ServiceByUuidFinder serviceByUuidFinder) {
        this.finder = serviceByUuidFinder;
    }

    @Override
    public final Object apply(Object obj) {
        return (we.k_2) this.finder.invoke(obj);
    }
}
