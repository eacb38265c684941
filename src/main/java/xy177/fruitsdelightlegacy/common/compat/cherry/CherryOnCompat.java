/*
 * init is empty, so calling it changes nothing.
 */
package xy177.fruitsdelightlegacy.common.compat.cherry;

public class CherryOnCompat {
    public static void init() {
    }
}
