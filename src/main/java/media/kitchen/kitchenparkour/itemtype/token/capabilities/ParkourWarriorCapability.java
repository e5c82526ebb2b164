/*
 * Keeps one integer per player as a Forge capability. register() tells CapabilityManager how to
 * write and read it as an NBT compound under the key value and how to create a default instance.
 * The nested Attach subscriber gives every player entity a provider around a fresh instance when
 * the entity is built. register() must run before any player exists, which the mod's common setup
 * ensures, or the injected handle stays null and the provider matches nothing.
 */
package media.kitchen.kitchenparkour.itemtype.token.capabilities;

import media.kitchen.kitchenparkour.Parkour;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The warrior value every player carries, starting at 0.
 */
public class ParkourWarriorCapability implements IParkourCapability {
    /**
     * Filled in by Forge when IParkourCapability is registered; code reading it earlier sees null.
     */
    @CapabilityInject(IParkourCapability.class)
    public static Capability<IParkourCapability> PARKOUR_WARRIOR_CAPABILITY = null;

    private int value = 0;

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void setValue(int value) {
        this.value = value;
    }

    public static void register() {
        // Storage, default factory and interface are handed over together; the factory
        // ParkourWarriorCapability::new yields a value of 0.
        CapabilityManager.INSTANCE.register(IParkourCapability.class, new Capability.IStorage<IParkourCapability>() {
            @Override
            public INBT writeNBT(Capability<IParkourCapability> capability, IParkourCapability instance, Direction side) {
                CompoundNBT tag = new CompoundNBT();
                // Only the integer is written, so a round trip through writeNBT and readNBT
                // restores exactly getValue().
                tag.func_74768_a("value", instance.getValue());
                return tag;
            }

            @Override
            public void readNBT(Capability<IParkourCapability> capability, IParkourCapability instance, Direction side, INBT nbt) {
                // The cast assumes the tag came from writeNBT; a compound without the key reads
                // back as 0.
                instance.setValue(((CompoundNBT) nbt).func_74762_e("value"));
            }
        }, ParkourWarriorCapability::new);
    }

    @Mod.EventBusSubscriber(modid = Parkour.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class Attach {
        @SubscribeEvent
        public static void attach(AttachCapabilitiesEvent<Entity> event) {
            // Only players get the capability; other entities pass through untouched.
            if (event.getObject() instanceof PlayerEntity) {
                // One lazy holder per player, created on first lookup, so every query on that
                // player returns the same instance.
                LazyOptional<IParkourCapability> holder = LazyOptional.of(ParkourWarriorCapability::new);
                event.addCapability(new ResourceLocation(Parkour.MOD_ID, "parkour_warrior"), new ICapabilityProvider() {
                    @Override
                    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                        // Answers only for this capability and any side; every other request gets
                        // an empty optional.
                        return cap == PARKOUR_WARRIOR_CAPABILITY ? holder.cast() : LazyOptional.empty();
                    }
                });
            }
        }
    }
}
