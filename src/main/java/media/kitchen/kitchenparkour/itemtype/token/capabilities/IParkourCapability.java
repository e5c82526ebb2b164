/*
 * Contract for the per-player integer that ParkourWarriorCapability stores and saves.
 */
package media.kitchen.kitchenparkour.itemtype.token.capabilities;

/**
 * A player's warrior value.
 */
public interface IParkourCapability {
    int getValue();

    void setValue(int value);
}
