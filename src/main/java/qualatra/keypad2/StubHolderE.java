/*
 * Declares an abstract class with no fields and six methods, each returning null without using its
 * arguments. The three final methods cannot be overridden, so subclasses always get null from
 * them. buildGuard is private and so is not inherited either. The other two methods can be
 * overridden.
 */
package qualatra.keypad2;

import qualatra.calc.ui.DisplayPanel;
import qualatra.calc.ui.Resolver;

import java.io.Externalizable;
import java.io.FileNotFoundException;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.text.Collator;
import java.util.AbstractMap;
import java.util.ArrayDeque;

abstract class StubHolderE {

    public StubHolderE() {}

    private Guard buildGuard() {
        return null;
    }

    public IllegalAccessException buildIllegalAccess(
            Key key,
            FileNotFoundException fileError,
            Runnable runnable,
            AbstractMap abstractMap
    ) {
        return null;
    }

    /**
     * final, so no subclass can replace this null result.
     */
    public final NoSuchMethodError buildNoSuchMethod() {
        return null;
    }

    public final UnsupportedOperationException buildUnsupported(
            Thread thread,
            Collator collator,
            Resolver resolver,
            ArrayDeque arrayDeque,
            GuardedObject guardedObject,
            Provider provider
    ) {
        return null;
    }

    public final SecureRandom buildRandom(
            Resolver resolver,
            Externalizable externalizable,
            DisplayPanel displayPanel
    ) {
        return null;
    }

    /**
     * synchronized locks the instance's monitor for the call, even though the body only returns
     * null.
     */
    public synchronized Long buildLongValue() {
        return null;
    }

    public strictfp Number buildNumber(
            Short s,
            UnrecoverableEntryException unrecoverableEntryException
    ) {
        return null;
    }
}
