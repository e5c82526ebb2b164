/*
 * Concrete fire-bow monster built on AbstractFireBowShooter. It supplies attribute values,
 * ambient, hurt, death and step sounds, and three independent extra loot rolls on death in
 * addition to the base drops.
 */
package media.kitchen.kitchenparkour.entity.wizardskeleton;

import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.init.EntityTypeInit;
import media.kitchen.kitchenparkour.util.OPEnchanter;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;

public class FireBowShooter extends AbstractFireBowShooter {
    public FireBowShooter(EntityType<? extends FireBowShooter> type, World world) { super(type, world); }

    public static AttributeModifierMap.MutableAttribute attributeAddingFunction() {
        // Registers the attributes in the global table and also returns a separate builder. Both
        // lists set health 250, movement speed 0.49, attack damage 1 and follow range 32, so a
        // change to one list must be made to the other as well.
        GlobalEntityTypeAttributes.put(EntityTypeInit.FIRE_BOW_SHOOTER, func_233639_cI_()
                .func_233815_a_(Attributes.field_233818_a_, 250)
                .func_233815_a_(Attributes.field_233821_d_, 0.49)
                .func_233815_a_(Attributes.field_233823_f_, 1)
                .func_233815_a_(Attributes.field_233819_b_, 32)
                .func_233813_a_());
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, 250)
                .func_233815_a_(Attributes.field_233821_d_, 0.49)
                .func_233815_a_(Attributes.field_233823_f_, 1)
                .func_233815_a_(Attributes.field_233819_b_, 32);
    }

    protected SoundEvent func_184639_G() {
        return SoundEvents.field_232785_k_;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187864_fh;
    }

    protected SoundEvent func_184615_bR() {
        return Parkour.KPC_TABLE_CRAFT.get();
    }

    /**
     * Supplies the step sound that the base class plays at volume 0.15.
     */
    protected SoundEvent getStepSound() {
        return SoundEvents.field_187868_fj;
    }

    // Extra random drops: an enchanted book, a mod item and almighty tokens
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
        // Base drops come first. Each of the three rolls below then succeeds on its own and plays
        // a sound when it does.
        super.func_213333_a(source, looting, recentlyHitIn);
        Entity entity = source.func_76346_g();
        int chance;
        // Looting raises the book chance: 1 in 11 at looting 0, 1 in 8 at looting 3, and certain
        // at looting 10 or more.
        if (func_70681_au().nextInt(Math.max(11 - looting, 1)) == 0) {
            field_70170_p.func_184133_a(null, func_233580_cy_(), SoundEvents.field_187713_n, SoundCategory.HOSTILE, 0.6F, 1F);
            ItemStack badbook = new ItemStack(Items.field_151134_bR);
            RegistryObject<Enchantment> enchantment = OPEnchanter.randomFromList(Parkour.ENCHANTMENTS.getEntries());
            // The book gets one enchantment picked from the mod's registered enchantments, at that
            // enchantment's maximum level.
            badbook.func_77966_a(enchantment.get(), enchantment.get().func_77325_b());
            func_199701_a_(badbook);
        }
        // The item roll is 1 in max(9 - looting, 1). The item is picked from all of the mod's
        // registered items.
        if (func_70681_au().nextInt(Math.max(9 - looting, 1)) == 0) {
            field_70170_p.func_184133_a(null, func_233580_cy_(), SoundEvents.field_187713_n, SoundCategory.HOSTILE, 0.6F, 1F);
            RegistryObject<Item> itemObject = OPEnchanter.randomFromList(Parkour.ITEMS.getEntries());
            ItemStack itemStack = new ItemStack(itemObject.get());
            // The extra count is drawn below the max stack size, and values above 1 lose one. For
            // a 64-stack item, a roll of 10 adds 9, giving 10 items. An unstackable item always
            // stays at 1.
            chance = func_70681_au().nextInt(itemStack.func_77976_d());
            if (chance > 1) { chance --;}
            if (chance > 0) { itemStack.func_190917_f(chance);}
            if (itemStack.func_77956_u()) {
                // The enchanting level is drawn from 0 to 19 + 3·looting, and treasure
                // enchantments are allowed.
                EnchantmentHelper.func_77504_a(func_70681_au(),
                        itemStack, func_70681_au().nextInt(20+(3*looting)), true);
            }
            func_199701_a_(itemStack);
        }
        // Almighty tokens drop with a chance of 1 in max(25 - looting, 1).
        if (func_70681_au().nextInt(Math.max(25 - looting, 1)) == 0) {
            field_70170_p.func_184133_a(null, func_233580_cy_(), SoundEvents.field_187713_n, SoundCategory.HOSTILE, 0.6F, 1F);
            ItemStack itemStack = new ItemStack(Parkour.TOKEN_ALMIGHTY.get());
            // Adds 0 to 3, so 1 to 4 tokens drop.
            chance = func_70681_au().nextInt(4);itemStack.func_190917_f(chance);
            func_199701_a_(itemStack);
        }
        if (entity instanceof PlayerEntity) {
        }
    }
}
