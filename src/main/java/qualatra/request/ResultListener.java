package qualatra.request;

/** Follows an evaluation of the expression details from start to finish. */
public interface ResultListener {
    void onCalculationStart();

    void onResult(CalculateResult result);

    void onFinish();
}
