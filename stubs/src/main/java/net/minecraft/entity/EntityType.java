// Stand-in for Minecraft's EntityType.
package net.minecraft.entity;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<LightningBoltEntity> field_200728_aG = Builder.<LightningBoltEntity>func_220322_a(LightningBoltEntity::new, EntityClassification.MISC).func_206830_a("lightning_bolt");
    public static final EntityType<TNTEntity> field_200735_aa = Builder.<TNTEntity>func_220322_a(TNTEntity::new, EntityClassification.MISC).func_206830_a("tnt");
    public static final EntityType<PlayerEntity> field_200729_aH = Builder.<PlayerEntity>func_220322_a((type, world) -> new PlayerEntity(world), EntityClassification.MISC).func_206830_a("player");
    public final float height;
    private final IFactory<T> factory;

    private EntityType(IFactory<T> factory, float height) { this.factory = factory; this.height = height; }

    public T func_200721_a(World world) { return factory.create(this, world); }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private float height = 1.8F;

        private Builder(IFactory<T> factory) { this.factory = factory; }

        /**
         * Classification is ignored here, and so is width in the next method; Minecraft's builder
         * keeps both.
         */
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { return new Builder<>(factory); }
        public Builder<T> func_220321_a(float width, float height) { this.height = height; return this; }
        public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory, height); }
    }
}
