// Stand-in for Minecraft's Effects.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76424_c = new Effect(EffectType.BENEFICIAL);
    public static final Effect field_76421_d = new Effect(EffectType.HARMFUL);
    public static final Effect field_76419_f = new Effect(EffectType.HARMFUL);
    public static final Effect field_76420_g = new Effect(EffectType.BENEFICIAL);
    public static final Effect field_76433_i = new Effect(EffectType.HARMFUL);
    public static final Effect field_76429_m = new Effect(EffectType.BENEFICIAL);
    public static final Effect field_76426_n = new Effect(EffectType.BENEFICIAL);
    public static final Effect field_76427_o = new Effect(EffectType.BENEFICIAL);
    public static final Effect field_76441_p = new Effect(EffectType.BENEFICIAL);
    public static final Effect field_76440_q = new Effect(EffectType.HARMFUL);
    public static final Effect field_82731_v = new Effect(EffectType.HARMFUL);
}
