// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_218425_n = new BasicParticleType();
    public static final BasicParticleType field_239813_am_ = new BasicParticleType();
}
