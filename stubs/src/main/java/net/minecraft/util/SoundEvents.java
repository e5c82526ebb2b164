// Stand-in for Minecraft's SoundEvents.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_232785_k_ = sound("field_232785_k_");
    public static final SoundEvent field_187864_fh = sound("field_187864_fh");
    public static final SoundEvent field_187868_fj = sound("field_187868_fj");
    public static final SoundEvent field_187713_n = sound("field_187713_n");
    public static final SoundEvent field_187534_aX = sound("field_187534_ax");
    public static final SoundEvent field_193779_I = sound("field_193779_i");

    /**
     * Not registered, unlike Minecraft's, which registers each event.
     */
    private static SoundEvent sound(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
