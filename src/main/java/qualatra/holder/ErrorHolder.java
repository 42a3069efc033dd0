/*
 * A node that links itself to the given head node on construction: Node2.wrap produces the
 * binding, and the binding's owner is then pointed back at this holder.
 */
package qualatra.holder;

import qualatra.expr3.HeadNode;
import qualatra.expr3.Node2;

public class ErrorHolder extends Node2 {
    public final HeadNode binding;
    private Exception pendingError;

    protected IndexOutOfBoundsException boundsError;

    public Math mathHelper;

    public ErrorHolder(HeadNode next) {
        binding = Node2.wrap(this, next);
        binding.owner = this;
    }
}
