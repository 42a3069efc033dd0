/*
 * Holds one fixed integer constant, visible only inside this package, that can be read without
 * creating an instance.
 */
package app.storage.ti;

class BuildConstants {
    public static final int VALUE = 367487;

    public BuildConstants() {}
}
