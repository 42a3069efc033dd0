package qualatra.activity;

/**
 * The screen that currently hosts the keypad; hosts are told apart by the callbacks they implement.
 */
public interface ActivityController {
}
