package app.lookup;

import java.io.Serializable;

/**
 * A kind of business that the business search can be narrowed to.
 */
public class BusinessCategory implements Serializable {
    /**
     * Both fields are strings, so the category serializes without extra handling.
     */
    public final String id;
    public final String name;

    public BusinessCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
