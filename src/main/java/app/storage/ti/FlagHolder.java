/*
 * Carries one private boolean that starts false and cannot be changed from outside.
 */
package app.storage.ti;

class FlagHolder {
    private boolean flag;

    public FlagHolder() {}
}
