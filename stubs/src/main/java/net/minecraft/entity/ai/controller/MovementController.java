// Stand-in for Minecraft's MovementController.
package net.minecraft.entity.ai.controller;

public class MovementController {
    public float forward, strafe;

    public void func_188488_a(float forward, float strafe) { this.forward = forward; this.strafe = strafe; }
}
