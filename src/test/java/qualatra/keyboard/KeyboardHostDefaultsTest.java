package qualatra.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The defaults of KeyboardHost that route one key to another: = reaches the screen's
 * computation, and the base-N / AC / DMS keys reach their insert methods.
 */
public class KeyboardHostDefaultsTest {

    /** A KeyboardHost whose abstract methods record their name and return true (or nothing). */
    static final class Recorder implements InvocationHandler {
        final List<String> calls = new ArrayList<>();

        static KeyboardHost create(Recorder r) {
            return (KeyboardHost) Proxy.newProxyInstance(KeyboardHost.class.getClassLoader(),
                    new Class<?>[]{KeyboardHost.class}, r);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            calls.add(method.getName());
            Class<?> t = method.getReturnType();
            if (t == boolean.class || t == Boolean.class) {
                return true;
            }
            if (t == int.class) {
                return 0;
            }
            return null;
        }
    }

    @Test
    public void equalsKeyRunsTheScreensComputation() {
        Recorder r = new Recorder();
        KeyboardHost host = Recorder.create(r);

        assertTrue(host.evaluate());
        assertEquals(List.of("runWithListeners"), r.calls);
    }

    @Test
    public void baseNModKeysInsertModuloAndIntegerDivision() {
        Recorder r = new Recorder();
        KeyboardHost host = Recorder.create(r);

        host.pressMod();
        host.pressE();
        assertEquals(List.of("insertModulo", "insertIntegerDivide"), r.calls);
    }

    @Test
    public void resetAllClearsAndTheDmsKeyInsertsTheSign() {
        Recorder r = new Recorder();
        KeyboardHost host = Recorder.create(r);

        assertTrue(host.resetAll());
        assertFalse(host.insertTimeUnit());
        assertEquals(List.of("clearAll", "insertDegreeMinuteSecond"), r.calls);
    }
}
