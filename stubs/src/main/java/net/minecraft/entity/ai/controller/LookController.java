// Stand-in for Minecraft's LookController.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;

public class LookController {
    /**
     * Empty here; Minecraft sets a look target.
     */
    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) { }
}
