/*
 * Both init and registerShapes are empty, so calling them changes nothing.
 */
package xy177.fruitsdelightlegacy.common.compat.bonsai;

public class BonsaiTreesCompat {
    public static void init() {
    }

    public static void registerShapes() {
    }
}
