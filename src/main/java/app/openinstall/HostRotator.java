/*
 * Cycles between two base domains and advances on clear(). The API and stats host names come from
 * the current domain with different prefixes.
 */
package app.openinstall;

public class HostRotator implements IdentityProvider {

    private static final String[] hosts = new String[]{"openinstall.io", "deepinstall.com"};
    /**
     * Static, so every instance shares the position; after the second domain it wraps back to the
     * first.
     */
    private static int hostIndex = 0;

    @Override
    public void clear() {
        hostIndex = (hostIndex + 1) % hosts.length;
    }

    @Override
    public String getIdentifier() {
        return "api2." + hosts[hostIndex];
    }

    @Override
    public String getToken() {
        return "stat2." + hosts[hostIndex];
    }
}
