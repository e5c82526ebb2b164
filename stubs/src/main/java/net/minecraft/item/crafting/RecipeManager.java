// Stand-in for Minecraft's RecipeManager.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.inventory.IInventory;
import net.minecraft.world.World;

public class RecipeManager {
    private final List<IRecipe<?>> recipes = new ArrayList<>();

    public void addRecipe(IRecipe<?> recipe) { recipes.add(recipe); }
    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inv, World worldIn) {
        for (IRecipe<?> r : recipes) if (r.func_222127_g() == type && ((T) r).func_77569_a(inv, worldIn)) return Optional.of((T) r);
        return Optional.empty();
    }
}
