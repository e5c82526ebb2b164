/*
 * Holds the entity register and the fire bow shooter type. The type is built eagerly when the
 * class loads, and the register's supplier just hands back that same object, so the renderer
 * binding in client setup and the registry share one instance.
 */
package media.kitchen.kitchenparkour.init;

import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.entity.wizardskeleton.FireBowShooter;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's entity types. FIRE_BOW_SHOOTER is read directly, so it is built here and handed to the register.
 */
public class EntityTypeInit {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, Parkour.MOD_ID);

    /**
     * Built from the FireBowShooter constructor as a MONSTER, with the two floats 0.6 and 1.99,
     * and the full namespaced id string in the final builder call.
     */
    public static final EntityType<FireBowShooter> FIRE_BOW_SHOOTER = EntityType.Builder
            .func_220322_a(FireBowShooter::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.99F)
            .func_206830_a(Parkour.MOD_ID + ":fire_bow_shooter");
    public static final RegistryObject<EntityType<FireBowShooter>> FIRE_BOW_SHOOTER_TYPE = ENTITY_TYPES.register("fire_bow_shooter", () -> FIRE_BOW_SHOOTER);
}
