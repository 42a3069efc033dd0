package qualatra.common;

/** The handle a Scale keeps while it is bound. */
public class Handle {
}
