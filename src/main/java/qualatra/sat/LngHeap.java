/*
 * Priority heap of variable numbers ordered by solver.lessThan, with the smallest at position 0.
 * heap holds the variables in array order and indices maps each variable back to its position, or
 * -1 when absent, so contains, promote and remove find a variable without searching. Every move in
 * siftUp and siftDown updates both vectors together, keeping them in step.
 */
package qualatra.sat;

import qualatra.collections.IntVector;
import qualatra.solver.SatSolver;

public final class LngHeap {
    public final SatSolver solver;
    public final IntVector heap;
    public final IntVector indices;

    public LngHeap(SatSolver solver) {
        this.solver = solver;
        heap = new IntVector(1000);
        indices = new IntVector(1000);
    }

    /**
     * Children of position i are 2i+1 and 2i+2 and its parent is (i-1)/2; e.g. position 0 has
     * children 1 and 2, and both have parent 0.
     */
    public static int leftChild(final int x) {
        return 2 * x + 1;
    }

    public static int parent(final int x) {
        return (x - 1) >> 1;
    }

    public static int rightChild(final int x) {
        return 2 * (x + 1);
    }

    /**
     * Old entries are marked absent, hp is copied in order, then positions size/2-1 down to 0 are
     * sifted down to order the array bottom-up; with 5 entries sifting starts at position 1.
     */
    public void build(IntVector hp) {
        for (int i = 0; i < heap.size(); i++) indices.set(heap.get(i), -1);
        heap.clear();
        for (int i = 0; i < hp.size(); i++) {
            indices.set(hp.get(i), i);
            heap.push(hp.get(i));
        }
        for (int i = heap.size() / 2 - 1; i >= 0; i--)
            siftDown(i);
    }

    /**
     * Only moves var upward, so it fits a variable that has become smaller under solver.lessThan.
     */
    public void promote(int v) {
        siftUp(indices.get(v));
    }

    public boolean isEmpty() {
        return heap.size() == 0;
    }

    public boolean contains(int var) {
        // A variable past the end of indices was never inserted, so the bounds check comes first.
        return var < indices.size() && indices.get(var) >= 0;
    }

    public void insert(int var) {
        // Grows indices with -1 as the fill value, the same marker contains treats as absent.
        indices.growTo(var + 1, -1);
        indices.set(var, heap.size());
        heap.push(var);
        siftUp(indices.get(var));
    }

    /**
     * Shifts the smaller child up into the gap until no child is smaller than the element, then
     * stores the element once in its final slot.
     */
    public final void siftDown(int index) {
        final int tmpEl = heap.get(index);
        while (true) {
            if (leftChild(index) >= heap.size()) break;
            final int child;
            if (rightChild(index) >= heap.size()) child = leftChild(index);
            else {
                child = solver.lessThan(heap.get(rightChild(index)), heap.get(leftChild(index))) ?
                        rightChild(index) : leftChild(index);
            }
            if (solver.lessThan(heap.get(child), tmpEl)) {
                heap.set(index, heap.get(child));
                indices.set(heap.get(index), index);
            } else break;
            index = child;
        }
        heap.set(index, tmpEl);
        indices.set(tmpEl, index);
    }

    public final void siftUp(int index) {
        final int tmpEl = heap.get(index);
        int parent = parent(index);
        // Stops at the root or when the parent is not larger; each shifted parent has its index
        // rewritten to its new slot.
        while (index != 0 && solver.lessThan(tmpEl, heap.get(parent))) {
            heap.set(index, heap.get(parent));
            indices.set(heap.get(parent), index);
            index = parent;
            parent = parent(parent);
        }
        heap.set(index, tmpEl);
        indices.set(tmpEl, index);
    }

    /**
     * The last element fills the freed slot and is sifted down; when var was already last, popping
     * is enough.
     */
    public void remove(int var) {
        final int index = indices.get(var);
        indices.set(var, -1);
        if (index < heap.size() - 1) {
            heap.set(index, heap.back());
            indices.set(heap.get(index), index);
            heap.pop();
            siftDown(index);
        } else heap.pop();
    }

    /**
     * Needs a non-empty heap. ret is marked -1 after the moved element's index is set, so when ret
     * was the only element it still ends up absent.
     */
    public int removeMin() {
        final int ret = heap.get(0);
        heap.set(0, heap.back());
        indices.set(heap.get(0), 0);
        indices.set(ret, -1);
        heap.pop();
        if (heap.size() > 1) siftDown(0);
        return ret;
    }

    public int size() {
        return heap.size();
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder("LNGHeap{");
        for (int i = 0; i < heap.size(); i++) {
            str.append("[").append(heap.get(i)).append(", ").append(indices.get(i)).append("]");
            if (i != heap.size() - 1) str.append(", ");
        }
        return str.append("}").toString();
    }
}
