/*
 * Contract for something that supplies an identifier and a token and can clear them.
 */
package app.openinstall;

public interface IdentityProvider {
    
    String getIdentifier();

    String getToken();

    void clear();

}
