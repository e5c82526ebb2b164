/*
 * Finds an enchantment's level on a stack by scanning the stack's enchantment list tag and
 * comparing each id's path with a bare name.
 */
package media.kitchen.kitchenparkour.nbt;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class NBTHelper {
    public static int getLevelOfEnchantment(ItemStack stack, String name) {
        ListNBT list = stack.func_77986_q();
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT tag = list.func_150305_b(i);
            // Example: id kitchenparkour:frost and name frost give the path frost, so that entry's
            // lvl is returned.
            String id = tag.func_74779_i("id");
            // The path after the colon, or the whole id when it has none.
            if (id.substring(id.indexOf(':') + 1).equals(name)) return tag.func_74762_e("lvl");
        }
        // No match, including an empty list, yields 0.
        return 0;
    }
}
