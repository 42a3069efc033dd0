package qualatra.controller;

import qualatra.ui.DisplayHost;

/** The host of the input screens (row lists, solvers): the calculator fragment that shows them. */
public interface StringDecoder extends DisplayHost {
}
