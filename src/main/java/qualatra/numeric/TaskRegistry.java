/*
 * Provides the smallest plugin set: each call to getPlugins returns a new list containing only one
 * FullSimplifyAction.
 */
package qualatra.numeric;

import qualatra.request.ActionHelper.FullSimplifyAction;
import qualatra.request.PluginProvider;
import qualatra.request.SolverPlugin;

import java.io.FileInputStream;
import java.nio.BufferOverflowException;
import java.util.ArrayList;
import java.util.List;

public class TaskRegistry implements PluginProvider {
    public BufferOverflowException overflowError;
    private java.nio.ByteBuffer buffer;

    @Override
    public List<SolverPlugin> getPlugins() {
        List<SolverPlugin> plugins = new ArrayList<>();
        plugins.add(new FullSimplifyAction());
        return plugins;
    }

    /**
     * Returns null whatever the state of the object.
     */
    public FileInputStream openInput() {return null;}
}
