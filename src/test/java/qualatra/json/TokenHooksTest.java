package qualatra.json;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.function.Consumer;

import qualatra.collect.TermList;

public class TokenHooksTest {

    @Test
    public void consumerHookIsRemovedByItsConsumer() {
        Consumer<TermList> hook = t -> { };
        TokenHooks.addConsumerHook(hook);
        assertTrue(TokenHooks.removeHook(hook));
        assertFalse(TokenHooks.removeHook(hook));
    }
}
