/*
 * Three potions that each act on the entities in the carrier's world that lie within a configured
 * range. func_76397_a lets an effect run when the duration is a multiple of 20. Heal aura heals
 * players. Rage aura makes living entities target the carrier. Alienating clears the target of
 * those already targeting the carrier.
 */
package xy177.fruitsdelightlegacy.common.registry;

import net.minecraft.entity.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraftforge.registries.IForgeRegistry;

import xy177.fruitsdelightlegacy.FruitsDelightLegacy;
import xy177.fruitsdelightlegacy.common.config.FDLConfig;

public final class FDEffects extends Potion {
    public static final Potion RAGE_AURA = new FDEffects("rage_aura", 0xC62828);
    public static final Potion HEAL_AURA = new FDEffects("heal_aura", 0xF48FB1);
    public static final Potion ALIENATING = new FDEffects("alienating", 0x6A1B9A);

    private FDEffects(String name, int color) {
        super(false, color);
        setRegistryName(FruitsDelightLegacy.MODID, name);
        func_76390_b(FruitsDelightLegacy.MODID + "." + name);
    }

    public static void register(IForgeRegistry<Potion> registry) {
        registry.registerAll(RAGE_AURA, HEAL_AURA, ALIENATING);
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        // A duration of 40 or 20 runs the effect, while 39 does not.
        return duration % 20 == 0;
    }

    @Override
    public void func_76394_a(EntityLivingBase carrier, int amplifier) {
        // Each effect reads its own range from FDLConfig.
        int range = this == RAGE_AURA ? FDLConfig.rageEffectRange : this == HEAL_AURA ? FDLConfig.healEffectRange : FDLConfig.alienatingEffectRange;
        for (Entity entity : carrier.field_70170_p.field_72996_f) {
            // func_70068_e is compared with range * range, with equality admitted: range 8 lets
            // through values up to 64.
            if (carrier.func_70068_e(entity) > range * range) {
                continue;
            }
            // Heal aura does not skip the carrier, while the other two do. Amplifier 1 heals 2, so
            // a player at 10 health goes to 12.
            if (this == HEAL_AURA && entity instanceof EntityPlayer) {
                ((EntityPlayer) entity).func_70691_i(amplifier + 1);
            } else if (this != HEAL_AURA && entity instanceof EntityLiving && entity != carrier
                    && (this == RAGE_AURA || ((EntityLiving) entity).func_70638_az() == carrier)) {
                ((EntityLiving) entity).func_70624_b(this == RAGE_AURA ? carrier : null);
            }
        }
    }
}
