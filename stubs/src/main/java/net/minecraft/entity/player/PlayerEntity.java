// Stand-in for Minecraft's PlayerEntity.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

/**
 * Concrete here, while Minecraft's PlayerEntity is abstract.
 */
public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final Map<ResourceLocation, Integer> stats = new HashMap<>();
    public Container field_71070_bA;
    private final CooldownTracker cooldowns = new CooldownTracker();
    private int windowId;

    public PlayerEntity(World world) { super(EntityType.field_200729_aH, world); }

    public ItemStack func_184582_a(EquipmentSlotType slot) {
        if (slot == EquipmentSlotType.MAINHAND) return field_71071_by.func_70448_g();
        return slot == EquipmentSlotType.OFFHAND ? field_71071_by.field_184439_c.get(0) : field_71071_by.field_70460_b.get(slot.func_188454_b());
    }
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot == EquipmentSlotType.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EquipmentSlotType.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }
    public CooldownTracker func_184811_cZ() { return cooldowns; }
    public OptionalInt func_213829_a(INamedContainerProvider provider) {
        // Window ids only grow here, while Minecraft's server player cycles them from 1 to 100.
        field_71070_bA = provider.createMenu(++windowId, field_71071_by, this);
        return OptionalInt.of(windowId);
    }
    public void func_195066_a(ResourceLocation stat) { stats.merge(stat, 1, Integer::sum); }
    public void func_71059_n(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        // Uses the raw attribute value, while Minecraft's attack also scales it by cooldown and
        // adds critical and enchantment damage.
        float damage = (float) func_110148_a(Attributes.field_233823_f_).func_111126_e();
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && target instanceof LivingEntity) {
            lastAttackedEntityTime = field_70173_aa;
            ItemStack stack = func_184614_ca();
            if (!stack.func_190926_b()) stack.func_77973_b().func_77644_a(stack, (LivingEntity) target, this);
        }
    }
}
