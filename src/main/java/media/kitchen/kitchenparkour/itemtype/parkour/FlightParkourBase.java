/*
 * Subclass of ParkourBase that adds no members and inherits everything.
 */
package media.kitchen.kitchenparkour.itemtype.parkour;

public class FlightParkourBase extends ParkourBase {
}
