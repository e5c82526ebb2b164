// Stand-in for Minecraft's LivingEntity.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    public int field_70737_aN;
    public float field_70761_aq;
    public int lastAttackedEntityTime;
    private final AttributeModifierMap attributeMap;
    private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
    private final Map<Effect, EffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private float health;
    private DamageSource lastDamageSource;
    private Hand activeHand;
    private int useTicks;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_(type);
        attributeMap = map != null ? map : func_233639_cI_().func_233813_a_();
        health = func_110138_aP();
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() { return new AttributeModifierMap.MutableAttribute().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233821_d_); }
    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        if (!attributes.containsKey(attribute) && attributeMap.func_233810_a_(attribute)) attributes.put(attribute, new ModifiableAttributeInstance(attributeMap.func_233804_a_(attribute)));
        return attributes.get(attribute);
    }
    public float func_110143_aJ() { return health; }
    public void func_70606_j(float health) { this.health = health; }
    public float func_110138_aP() { return (float) func_110148_a(Attributes.field_233818_a_).func_111126_e(); }
    public boolean func_70089_S() { return super.func_70089_S() && health > 0.0F; }
    /**
     * Any hit while field_70172_ad is above zero is refused, and a landed hit resets it to 10 with
     * no armor or effect reduction. Minecraft sets 20 and lets a stronger hit through for the
     * difference. At zero health only func_213333_a runs here, with looting read from the killer's
     * main hand.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70172_ad > 0 || !func_70089_S()) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
        LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
        if (MinecraftForge.EVENT_BUS.post(damage)) return false;
        health -= damage.getAmount();
        field_70172_ad = field_70737_aN = 10;
        lastDamageSource = source;
        if (health <= 0.0F) {
            Entity killer = source.func_76346_g();
            func_213333_a(source, killer instanceof LivingEntity ? EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, ((LivingEntity) killer).func_184614_ca()) : 0, true);
        }
        return true;
    }
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {}
    public DamageSource func_189748_bU() { return lastDamageSource; }
    public int func_142013_aG() { return lastAttackedEntityTime; }
    /**
     * Replaces any existing effect and always returns true; Minecraft checks applicability and
     * merges with the current effect.
     */
    public boolean func_195064_c(EffectInstance effect) { effects.put(effect.func_188419_a(), effect); return true; }
    public boolean func_70644_a(Effect effect) { return effects.containsKey(effect); }
    public EffectInstance func_70660_b(Effect effect) { return effects.get(effect); }
    public ItemStack func_184582_a(EquipmentSlotType slot) { return equipment.getOrDefault(slot, ItemStack.field_190927_a); }
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack func_184586_b(Hand hand) { return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND); }
    public void func_184611_a(Hand hand, ItemStack stack) { func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack); }
    public ItemStack func_184614_ca() { return func_184582_a(EquipmentSlotType.MAINHAND); }
    public HandSide func_184591_cq() { return HandSide.RIGHT; }
    /**
     * Activates even an empty hand, and the tick counts useTicks up from 0; Minecraft starts only
     * with a usable item.
     */
    public void func_184598_c(Hand hand) { activeHand = hand; useTicks = 0; }
    public boolean func_184587_cr() { return activeHand != null; }
    public int func_184612_cw() { return useTicks; }
    public void func_184602_cy() { activeHand = null; useTicks = 0; }
    public boolean func_233634_a_(Predicate<Item> predicate) { return predicate.test(func_184614_ca().func_77973_b()) || predicate.test(func_184582_a(EquipmentSlotType.OFFHAND).func_77973_b()); }
    public Random func_70681_au() { return field_70146_Z; }
    /**
     * Always moves and returns true; Minecraft can fail without a safe landing spot.
     */
    public boolean func_213373_a(double x, double y, double z, boolean particles) { func_70107_b(x, y, z); return true; }
    public void func_213361_c(EquipmentSlotType slot) {}
    public void func_70071_h_() {
        super.func_70071_h_();
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        if (activeHand != null) useTicks++;
        func_70636_d();
    }
    public void func_70636_d() { if (field_70737_aN > 0) field_70737_aN--; if (field_70172_ad > 0) field_70172_ad--; }
    protected SoundEvent func_184601_bQ(DamageSource source) { return null; }
    protected SoundEvent func_184615_bR() { return null; }
}
