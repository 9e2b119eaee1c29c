/*
 * Immutable holder for three strings, built through the constructor or the equivalent static of
 * factory.
 */
package g.app.core.model;

public class AuthInfo {

    public final String first;
    public final String second;
    public final String third;

    public AuthInfo(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Forwards to the constructor without validation, so null values are kept as given.
     */
    public static AuthInfo of(String first, String second, String third) {
        return new AuthInfo(first, second, third);
    }

}
