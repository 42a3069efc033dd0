package qualatra.compat;

/** The summary of a sequence of longs. */
public class LongStatistics {
}
