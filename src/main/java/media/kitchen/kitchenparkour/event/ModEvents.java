/*
 * Forge event handlers, each a non-static method marked @SubscribeEvent, so an instance of this
 * class must be registered on the event bus for any of them to run. creepers reacts to entities
 * joining a world: for a MonsterEntity, when the world's func_201670_d is false, it rolls one
 * number and may apply one of three effects through PotionHelper. bedMusic plays the
 * KPC_TABLE_CRAFT sound when a player's spawn is set. fightWarrior prints the attacking player's
 * warrior capability value when that capability is present.
 */
package media.kitchen.kitchenparkour.event;

import javax.annotation.Nonnull;

import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.entity.wizardskeleton.FireBowShooter;
import media.kitchen.kitchenparkour.itemtype.token.capabilities.IParkourCapability;
import media.kitchen.kitchenparkour.itemtype.token.capabilities.ParkourWarriorCapability;
import media.kitchen.kitchenparkour.util.PotionHelper;

import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.potion.Effects;
import net.minecraftforge.common.util.NonNullConsumer;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerSetSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ModEvents {

    @SubscribeEvent
    public void creepers(EntityJoinWorldEvent e) {
        // Some hostile mobs spawn with a random potion effect
        if (!e.getWorld().func_201670_d() && e.getEntity() instanceof MonsterEntity) {
            // nextInt(65) yields 0 to 64, so each of the three effect branches has a 1-in-65
            // chance, and the other 62 values (about 95%) apply nothing; the else-if chain means
            // one roll gives at most one effect.
            int ran = e.getWorld().func_201674_k().nextInt(65);
            if (ran == 0) PotionHelper.applyPotion(((MonsterEntity) e.getEntity()), Effects.field_76429_m, 6000, 2);
            else if (ran == 1) PotionHelper.applyPotion(((MonsterEntity) e.getEntity()), Effects.field_76441_p, 80, 1);
            else if (ran == 2) PotionHelper.applyPotion(((MonsterEntity) e.getEntity()), Effects.field_76424_c, 6000, 2);
        }

        if (!e.getWorld().func_201670_d() && e.getEntity() instanceof FireBowShooter) {
        }
        if (!e.getWorld().func_201670_d() && (e.getEntity() instanceof SkeletonEntity)) {
        }
    }

    @SubscribeEvent
    public void bedMusic(PlayerSetSpawnEvent e) {

        // The comparison is strict, so a value of exactly 120 plays no sound.
        if (e.getPlayer().func_142013_aG() > 120)
            e.getPlayer().func_184185_a(Parkour.KPC_TABLE_CRAFT.get(), 1, 1);
    }

    @SubscribeEvent
    public void fightWarrior(AttackEntityEvent e) {
        // ifPresent runs the consumer only when the player has the capability; without it this
        // handler does nothing and the event is not cancelled here.
        e.getPlayer().getCapability(ParkourWarriorCapability.PARKOUR_WARRIOR_CAPABILITY).ifPresent(new NonNullConsumer<IParkourCapability>() {
            @Override
            public void accept(@Nonnull IParkourCapability token) {
                // Prints to standard output on every attack by a player holding the capability,
                // including when the value is 0.
                System.out.println("Warrior Value: " + token.getValue());
                if (token.getValue() != 0) {
                }
            }
        });
    }

}
