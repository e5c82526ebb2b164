// Stand-in for Minecraft's ListNBT.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
    /**
     * Throws where Minecraft gives an empty compound.
     */
    public CompoundNBT func_150305_b(int index) { return (CompoundNBT) get(index); }
}
