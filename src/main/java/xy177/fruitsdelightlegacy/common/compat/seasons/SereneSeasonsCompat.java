package xy177.fruitsdelightlegacy.common.compat.seasons;

public class SereneSeasonsCompat {
    public static void registerCrops() {
    }
}
