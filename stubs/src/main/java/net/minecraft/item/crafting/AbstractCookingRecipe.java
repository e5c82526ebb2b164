// Stand-in for Minecraft's AbstractCookingRecipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractCookingRecipe implements IRecipe<IInventory> {
    private final IRecipeType<?> type;
    private final Ingredient ingredient;
    private final ItemStack result;
    private final int cookTime;

    /**
     * Drops the id, group and experience, which Minecraft's recipe keeps.
     */
    public AbstractCookingRecipe(IRecipeType<?> type, ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime) { this.type = type; this.ingredient = ingredient; this.result = result; this.cookTime = cookTime; }
    public boolean func_77569_a(IInventory inv, World worldIn) { return ingredient.test(inv.func_70301_a(0)); }
    public ItemStack func_77571_b() { return result; }
    public IRecipeType<?> func_222127_g() { return type; }
    public int func_222137_e() { return cookTime; }
}
