/*
 * Abstract listener base that adds two public string fields and no behavior.
 */
package qualatra.listener;

public abstract class AbstractListenerItem implements ListenerBase {

    public String name = "X19fdVdHVUJzRXdObmY=";

    public String value = "X19fWGFLZ20=";
}
