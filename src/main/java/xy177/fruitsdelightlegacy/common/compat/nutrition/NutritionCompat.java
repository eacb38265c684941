package xy177.fruitsdelightlegacy.common.compat.nutrition;

public class NutritionCompat {
    public static void registerFoods() {
    }
}
