/*
 * Offers a single static hook, registerDrinks; calling it changes no state.
 */
package xy177.fruitsdelightlegacy.common.compat.toughasnails;

public class ToughAsNailsCompat {
    public static void registerDrinks() {
    }
}
