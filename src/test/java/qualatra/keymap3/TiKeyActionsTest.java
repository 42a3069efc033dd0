package qualatra.keymap3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import qualatra.keyboard.KeyboardHost;

/** The TI keypads' key actions reach the keyboard screen's methods, or nothing. */
public class TiKeyActionsTest {

    private final List<String> calls = new ArrayList<>();

    /** Records each abstract call; the defaults run as written. */
    private KeyboardHost host() {
        InvocationHandler h = (proxy, method, args) -> {
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            calls.add(method.getName());
            Class<?> t = method.getReturnType();
            return t == boolean.class ? Boolean.TRUE : t == int.class ? Integer.valueOf(0) : null;
        };
        return (KeyboardHost) Proxy.newProxyInstance(KeyboardHost.class.getClassLoader(),
                new Class<?>[]{KeyboardHost.class}, h);
    }

    @Test
    public void namedKeysCallTheirCounterpart() {
        TiKeyActions actions = TiKeyActions.of(host());

        assertTrue(actions.onFactorialKey());
        assertTrue(actions.inputSquareRoot());
        // inputSquareRoot goes through KeyboardHost.insertSqrt(), whose default is insertRoot().
        assertEquals(List.of("insertFactorial", "insertRoot"), calls);
    }
}
