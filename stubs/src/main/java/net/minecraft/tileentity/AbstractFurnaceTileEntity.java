// Stand-in for Minecraft's AbstractFurnaceTileEntity.
package net.minecraft.tileentity;

import net.minecraft.block.AbstractFurnaceBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.IIntArray;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractFurnaceTileEntity extends TileEntity implements IInventory, INamedContainerProvider, ITickableTileEntity {
    public int burnTime, burnTimeTotal, cookTime, cookTimeTotal;
    private final ItemStack[] items = {ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a};
    /**
     * Empty here, while Minecraft's exposes the burn and cook times to the menu.
     */
    public IIntArray field_214013_b = new IIntArray() { };
    public IRecipeType<? extends AbstractCookingRecipe> field_214014_c;

    protected AbstractFurnaceTileEntity(TileEntityType<?> type, IRecipeType<? extends AbstractCookingRecipe> recipeType) { super(type); field_214014_c = recipeType; }
    protected abstract ITextComponent func_213907_g();
    protected abstract Container func_213906_a(int id, PlayerInventory player);
    protected abstract int func_213997_a(ItemStack fuel);
    protected abstract int func_214005_h();
    public ItemStack func_70301_a(int index) { return items[index]; }
    public void func_70299_a(int index, ItemStack stack) { items[index] = stack; }
    public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) { return func_213906_a(id, inventory); }

    public void func_73660_a() {
        if (field_145850_b.field_72995_K) return;
        boolean wasBurning = burnTime > 0;
        if (wasBurning) burnTime--;
        AbstractCookingRecipe recipe = field_145850_b.func_199532_z().func_215371_a(field_214014_c, this, field_145850_b).orElse(null);
        if (burnTime <= 0 && recipe != null && !items[1].func_190926_b()) {
            burnTime = burnTimeTotal = func_213997_a(items[1]);
            if (burnTime > 0) items[1].func_190918_g(1);
        }
        // Minecraft also needs the output slot empty or holding the result with room, but here a
        // recipe match suffices.
        if (burnTime > 0 && recipe != null) {
            cookTime++;
            cookTimeTotal = func_214005_h();
            if (cookTime >= cookTimeTotal) {
                cookTime = 0;
                items[0].func_190918_g(1);
                ItemStack result = recipe.func_77571_b();
                if (items[2].func_190926_b()) items[2] = new ItemStack(result.func_77973_b(), result.func_190916_E());
                else if (items[2].func_77973_b() == result.func_77973_b()) items[2].func_190917_f(result.func_190916_E());
            }
        } else {
            // Resets progress outright, while once unlit Minecraft instead lowers it by two per
            // tick, not below zero.
            cookTime = 0;
        }
        boolean burning = burnTime > 0;
        if (burning != wasBurning) field_145850_b.func_175656_a(func_174877_v(), field_145850_b.func_180495_p(func_174877_v()).func_206870_a(AbstractFurnaceBlock.field_220091_b, burning));
    }
}
